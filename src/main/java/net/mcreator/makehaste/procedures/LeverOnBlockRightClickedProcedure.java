/*
 * Handles a right-click on the lever block. An unpulled lever credits the shared timer, pushes it
 * to clients, switches its BLOCKSTATE and, if enabled, plays two sounds for every player. The
 * InteractionResult it returns reports whether the click did anything.
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.block.LeverBlock;
import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LeverOnBlockRightClickedProcedure {
	/**
	 * A lever not yet pulled adds the seconds a lever gives now to timeleft, stored ×60 as
	 * Settimeproc stores it, and turns to BLOCKSTATE 2. A pulled lever gives nothing more.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Checked before anything else, so a click on a pulled lever changes no state and returns
		// PASS.
		if (blockstate.m_61143_(LeverBlock.BLOCKSTATE) == 2)
			return InteractionResult.PASS;
		// Example: if GetCurrentLeverValueProcedure returns 90 and timeleft is 300, timeleft
		// becomes 300 + 90 × 60 = 5700; on a server each get call returns the same stored object,
		// so the write sticks.
		MakeHasteModVariables.MapVariables.get(world).timeleft = MakeHasteModVariables.MapVariables.get(world).timeleft + GetCurrentLeverValueProcedure.execute(world) * 60;
		// Must come after the change: it sends the new timer to all players, and when run on a
		// client it sends nothing.
		MakeHasteModVariables.MapVariables.get(world).syncData(world);
		// Only this write of BLOCKSTATE 2 makes the check at the top block any later credit from
		// this lever.
		world.m_7731_(BlockPos.m_274561_(x, y, z), blockstate.m_61124_(LeverBlock.BLOCKSTATE, 2), 3);
		// Volume 1 is heard 16 blocks away, so SOUNDRANGE / 16 gives that range; 0 silences levers.
		if (MakeHasteConfiguration.SOUNDRANGE.get() > 0 && world instanceof ServerLevel _level) {
			// Both sounds play at the block centre for @a with pitch 1; for example, SOUNDRANGE 48
			// gives a volume of 48 / 16 = 3.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"playsound make_haste:time_lever_pulled block @a ~ ~ ~ " + MakeHasteConfiguration.SOUNDRANGE.get() / 16 + " 1");
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.5, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"playsound make_haste:time_lever_pulled_block block @a ~ ~ ~ " + MakeHasteConfiguration.SOUNDRANGE.get() / 16 + " 1");
		}
		// SUCCESS is returned even when the sounds are off, because the timer was still credited.
		return InteractionResult.SUCCESS;
	}
}
