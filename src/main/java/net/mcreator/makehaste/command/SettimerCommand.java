/*
 * Registers settimer, gated at level 3 like A90, taking one double named time and passing the
 * level and the full context to SettimeprocProcedure.
 */
package net.mcreator.makehaste.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.makehaste.procedures.SettimeprocProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SettimerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// doubleArg() is given no bounds, so negative or fractional times reach the procedure
		// unchecked.
		event.getDispatcher().register(Commands.m_82127_("settimer").requires(s -> s.m_6761_(3)).then(Commands.m_82129_("time", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			SettimeprocProcedure.execute(world, arguments);
			// Returns 0 however the procedure ends.
			return 0;
		})));
	}
}
