/*
 * Decides whether another overlay layer is shown. a90state must lie in [-20, -15] and
 * a90isplayerdetected must be non-negative. The state must also be outside the (-23, -23 +
 * A90FRAMESCHECKED] window that the other check uses.
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.world.entity.Entity;

public class A90Check2DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Example with A90FRAMESCHECKED 5: the window is (-23, -18], so states -20 to -18 are
		// rejected and only values above -18 up to -15 show. With A90FRAMESCHECKED 0 the whole
		// range from -20 to -15 passes.
		return (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state <= -15
				&& (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state >= -20
				&& (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90isplayerdetected >= 0
				&& ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state <= -23
						|| (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state > -23
								+ MakeHasteConfiguration.A90FRAMESCHECKED.get());
	}
}
