/*
 * Registers knobs display with three literal branches, canon, minecraft_ajusted and
 * leaderboard_eligible. Each branch resolves a world and an entity from the command source and
 * passes them to its own display procedure. Unlike the A90 and settimer commands, it has no
 * permission requirement.
 */
package net.mcreator.makehaste.command;

import net.mcreator.makehaste.procedures.CompetitiveKnobsProcedure;
import net.mcreator.makehaste.procedures.DisplayCanonKnobsProcedure;
import net.mcreator.makehaste.procedures.DisplayMinecraftKnobsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KnobsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Each branch repeats the same source lookup, so a change to how the entity is chosen must
		// be made in all three lambdas.
		event.getDispatcher().register(Commands.m_82127_("knobs").then(Commands.m_82127_("display").then(Commands.m_82127_("canon").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// When the source carries no entity, a fake player stands in on a ServerLevel so the
			// procedure receives a non-null entity; on any other Level the null passes through.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			DisplayCanonKnobsProcedure.execute(world, entity);
			return 0;
		})).then(Commands.m_82127_("minecraft_ajusted").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			DisplayMinecraftKnobsProcedure.execute(world, entity);
			return 0;
		})).then(Commands.m_82127_("leaderboard_eligible").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			CompetitiveKnobsProcedure.execute(world, entity);
			return 0;
		}))));
	}
}
