package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.block.LeverBlock;
import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Runs on the lever a player looks at. The yellow display shows the time left and the red one what
 * a pull would give now. The displays LeverBlockAdded summons sit 0.49 from the middle of the
 * block's column, at y + 0.875 and y - 0.1875, so each is found within 0.5 of that point.
 */
public class LeverOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		String timer = MakeHasteConfiguration.CRYPTMOD.get() >= 1 ? "XX:XX" : NormalizeTimeLeftProcedure.execute(MakeHasteModVariables.MapVariables.get(world).timeleft);
		String given = MakeHasteConfiguration.CRYPTMOD.get() >= 2 ? "XX:XX" : blockstate.m_61143_(LeverBlock.BLOCKSTATE) == 2 ? "00:00" : NormalizeTimeLeftProcedure.execute(GetCurrentLeverValueProcedure.execute(world) * 60);
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.875, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"execute as @e[type=minecraft:text_display,tag=mhtimerdisplay,distance=..0.5] run data merge entity @s {text:'{\"text\":\"" + timer + "\",\"color\":\"yellow\"}'}");
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y - 0.1875, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"execute as @e[type=minecraft:text_display,tag=mhgiventimedisplay,distance=..0.5] run data merge entity @s {text:'{\"text\":\"" + given + "\",\"color\":\"red\"}'}");
		}
	}
}
