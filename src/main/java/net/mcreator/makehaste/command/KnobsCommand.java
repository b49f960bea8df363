package net.mcreator.makehaste.command;

import net.mcreator.makehaste.procedures.CompetitiveKnobsProcedure;
import net.mcreator.makehaste.procedures.DisplayCanonKnobsProcedure;
import net.mcreator.makehaste.procedures.DisplayMinecraftKnobsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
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
		// There is no requires check here, so any source may run these. "knobs" and "knobs
		// display" alone have no executes and fail as incomplete.
		event.getDispatcher().register(Commands.m_82127_("knobs").then(Commands.m_82127_("display").then(Commands.m_82127_("canon").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			float x = (float) arguments.getSource().m_81371_().m_7096_();
			float y = (float) arguments.getSource().m_81371_().m_7098_();
			float z = (float) arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// On a server level, a source without an entity gets a FakePlayer, so the procedures
			// below receive a non-null entity there.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			DisplayCanonKnobsProcedure.execute(world, entity);
			return 0;
		})).then(Commands.m_82127_("minecraft_ajusted").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			float x = (float) arguments.getSource().m_81371_().m_7096_();
			float y = (float) arguments.getSource().m_81371_().m_7098_();
			float z = (float) arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			DisplayMinecraftKnobsProcedure.execute(world, entity);
			return 0;
		})).then(Commands.m_82127_("leaderboard_eligible").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			float x = (float) arguments.getSource().m_81371_().m_7096_();
			float y = (float) arguments.getSource().m_81371_().m_7098_();
			float z = (float) arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			CompetitiveKnobsProcedure.execute(world, entity);
			return 0;
		}))));
	}
}
