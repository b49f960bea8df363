package net.mcreator.makehaste.command;

import net.mcreator.makehaste.procedures.A90CommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class A90commandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources that pass the level-3 check can run this. "target" is required, since the
		// bare literal has no executes.
		event.getDispatcher().register(Commands.m_82127_("A90").requires(s -> s.m_6761_(3)).then(Commands.m_82129_("target", EntityArgument.m_91470_()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			float x = (float) arguments.getSource().m_81371_().m_7096_();
			float y = (float) arguments.getSource().m_81371_().m_7098_();
			float z = (float) arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A source with no entity gets a FakePlayer on a server level; elsewhere entity stays
			// null and direction stays DOWN.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// The whole context is passed so the procedure reads "target" itself. The result is 0
			// whatever it does.
			A90CommandProcedure.execute(arguments);
			return 0;
		})));
	}
}
