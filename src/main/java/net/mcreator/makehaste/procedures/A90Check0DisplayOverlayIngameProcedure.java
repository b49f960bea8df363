/*
 * Decides whether one in-game overlay layer is shown, using the entity's player-variable
 * capability and the A90FRAMESCHECKED setting. It shows while a90state is -12 or -11 (or exactly
 * -24) and a90isplayerdetected is non-negative. The state must also fall outside the window from
 * -23 (exclusive) to -23 + A90FRAMESCHECKED (inclusive).
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.world.entity.Entity;

public class A90Check0DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each read falls back to a fresh default PlayerVariables when the capability is absent.
		// Example with A90FRAMESCHECKED 5: the window is (-23, -18], so state -11 passes because
		// -11 > -18. With A90FRAMESCHECKED 12, -11 > -11 fails and the overlay stays hidden.
		return ((((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state <= -11
				&& (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state >= -12)
				|| (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state == -24)
				&& (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90isplayerdetected >= 0
				&& ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state <= -23
						|| (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state > -23
								+ MakeHasteConfiguration.A90FRAMESCHECKED.get()));
	}
}
