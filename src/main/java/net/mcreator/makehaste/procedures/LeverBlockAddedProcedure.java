/*
 * Spawns two text_display entities showing "00:00" in front of a block, placed according to the
 * block's horizontal direction. The yellow one is tagged mhtimerdisplay and sits at y + 0.875; the
 * red one is tagged mhgiventimedisplay and sits at y - 0.1875. Each branch recomputes the
 * direction with its own copy of an anonymous helper and compares its text form to one name, so
 * the checks run in the order south, west, north, east. The entities come from summon commands run
 * through the server's command dispatcher at permission level 4, so nothing is spawned unless the
 * world is a ServerLevel.
 */
package net.mcreator.makehaste.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LeverBlockAddedProcedure {
	/**
	 * x, y and z are the block's corner coordinates. Every spawn point adds 0.5 on one horizontal
	 * axis to centre the display, and 0.01 or 0.99 on the other so it sits right against one side
	 * of the block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Concatenating with "" turns the Direction into its lowercase name, such as "south",
		// which is the text the equals checks compare against.
		if (("" + new Object() {
			// Uses the block's facing property when it is a DirectionProperty. Otherwise, if the
			// block has an axis EnumProperty whose first possible value is a Direction.Axis, it
			// builds a direction from the current axis with AxisDirection.POSITIVE. Failing both,
			// it returns NORTH, so a block with neither property takes the north branch.
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp) {
					return _bs.m_61143_(_dp);
				}
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis _ax ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(blockstate)).equals("south")) {
			// South case: both displays sit at z + 0.01 on the low-z side with no rotation given.
			// The two commands differ only in height, tag and text colour.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.875, z + 0.01), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Tags:[\"mhtimerdisplay\"],text:'{\"text\":\"00:00\",\"color\":\"yellow\"}',background:-12105913,brightness:{block:15,sky:15}}");
			// The lower display at y - 0.1875 hangs below the block's base. Both displays use the
			// same background value and full brightness of 15 for block and sky light.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y - 0.1875, z + 0.01), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Tags:[\"mhgiventimedisplay\"],text:'{\"text\":\"00:00\",\"color\":\"red\"}',background:-12105913,brightness:{block:15,sky:15}}");
		} else if (("" + new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp) {
					return _bs.m_61143_(_dp);
				}
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis _ax ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(blockstate)).equals("west")) {
			// West case: displays sit at x + 0.99 on the high-x side, turned with Rotation 90.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.99, y + 0.875, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Rotation:[90F,0F],Tags:[\"mhtimerdisplay\"],text:'{\"text\":\"00:00\",\"color\":\"yellow\"}',background:-12105913,brightness:{block:15,sky:15}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.99, y - 0.1875, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Rotation:[90F,0F],Tags:[\"mhgiventimedisplay\"],text:'{\"text\":\"00:00\",\"color\":\"red\"}',background:-12105913,brightness:{block:15,sky:15}}");
		} else if (("" + new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp) {
					return _bs.m_61143_(_dp);
				}
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis _ax ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(blockstate)).equals("north")) {
			// North case: z + 0.99 on the high-z side, with Rotation -180.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y + 0.875, z + 0.99), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Rotation:[-180F,0F],Tags:[\"mhtimerdisplay\"],text:'{\"text\":\"00:00\",\"color\":\"yellow\"}',background:-12105913,brightness:{block:15,sky:15}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.5, y - 0.1875, z + 0.99), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Rotation:[-180F,0F],Tags:[\"mhgiventimedisplay\"],text:'{\"text\":\"00:00\",\"color\":\"red\"}',background:-12105913,brightness:{block:15,sky:15}}");
		} else if (("" + new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_prop instanceof DirectionProperty _dp) {
					return _bs.m_61143_(_dp);
				}
				_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
				return _prop instanceof EnumProperty _ep && _ep.m_6908_().toArray()[0] instanceof Direction.Axis _ax ? Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ep), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
			}
		}.getDirection(blockstate)).equals("east")) {
			// East case: x + 0.01 on the low-x side, with Rotation -90. A facing of up or down
			// matches no branch and spawns nothing.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.01, y + 0.875, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Rotation:[-90F,0F],Tags:[\"mhtimerdisplay\"],text:'{\"text\":\"00:00\",\"color\":\"yellow\"}',background:-12105913,brightness:{block:15,sky:15}}");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 0.01, y - 0.1875, z + 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
						null).m_81324_(),"/summon text_display ~ ~ ~ {Rotation:[-90F,0F],Tags:[\"mhgiventimedisplay\"],text:'{\"text\":\"00:00\",\"color\":\"red\"}',background:-12105913,brightness:{block:15,sky:15}}");
		}
	}
}
