package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.world.level.LevelAccessor;

// Shows the jumpscare overlay while the remaining time is between -2100 and -1850
public class JumpscareDisplayOverlayIngameProcedure {

	public static boolean execute(LevelAccessor world) {
		// Both bounds are exclusive: timeleft of exactly -1850 or -2100 keeps the overlay hidden.
		return MakeHasteModVariables.MapVariables.get(world).timeleft < -1850 && MakeHasteModVariables.MapVariables.get(world).timeleft > -2100;
	}

}
