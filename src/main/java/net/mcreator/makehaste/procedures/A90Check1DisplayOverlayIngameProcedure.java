/*
 * Shows an overlay only while a90state lies in the window above -23 up to -23 + A90FRAMESCHECKED
 * and isA90activated is false.
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.world.entity.Entity;

public class A90Check1DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is the same window the other two checks exclude. Example with A90FRAMESCHECKED 5:
		// state -20 passes (-20 <= -18 and -20 > -23), but -17 does not.
		return (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state <= -23
				+ MakeHasteConfiguration.A90FRAMESCHECKED.get()
				&& (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state > -23
				&& !(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).isA90activated;
	}
}
