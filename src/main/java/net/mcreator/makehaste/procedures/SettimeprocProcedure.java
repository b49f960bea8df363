/*
 * Command handler that stores the "time" argument times 60 in the world's timeleft map variable,
 * then calls syncData. NormalizeTimeLeftProcedure divides by 60 again, so an argument of 150 is
 * stored as 9000 and shown as "02:30".
 */
package net.mcreator.makehaste.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SettimeprocProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		MakeHasteModVariables.MapVariables.get(world).timeleft = DoubleArgumentType.getDouble(arguments, "time") * 60;
		MakeHasteModVariables.MapVariables.get(world).syncData(world);
	}
}
