/*
 * Registers the A90 command, which takes one entity selector named target and hands the whole
 * context to A90CommandProcedure.
 */
package net.mcreator.makehaste.command;

import net.mcreator.makehaste.procedures.A90CommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class A90commandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate passes 3 to m_6761_ on the source, gating the command on that
		// level.
		event.getDispatcher().register(Commands.m_82127_("A90").requires(s -> s.m_6761_(3)).then(Commands.m_82129_("target", EntityArgument.m_91470_()).executes(arguments -> {
			A90CommandProcedure.execute(arguments);
			// 0 is returned whatever the procedure does.
			return 0;
		})));
	}
}
