/*
 * Command handler that starts the A90 sequence on every resolved target. Each target's capability
 * gets a90state 1 and random screen-fraction coordinates a90posX and a90posY. Each field is
 * written and synced on its own. A spawn sound is then played through a command run as that
 * entity.
 */
package net.mcreator.makehaste.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class A90CommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// Resolving "target" can throw CommandSyntaxException. It is caught below, printed and
			// sent to the source as a failure, so no entity is changed in that case.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "target")) {
				double posXvalue = 0;
				double posYvalue = 0;
				{
					double _setval = 1;
					// Entities without the capability are skipped by ifPresent, so they keep no
					// state. Each field change is synced separately, so a target gets three syncs
					// per run.
					entityiterator.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.a90state = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// The random range stays inside 0.1 to 0.9, which keeps the position away from the
				// edges of the 0 to 1 range.
				posXvalue = Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9);
				{
					double _setval = posXvalue;
					entityiterator.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.a90posX = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				posYvalue = Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9);
				{
					double _setval = posYvalue;
					entityiterator.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.a90posY = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// The command is only dispatched when the level is not client-side and the entity
				// has a server. It runs at permission level 4 from the entity's position and
				// rotation, so "@p ~ ~ ~" targets the player nearest that entity.
				if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
					entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
							entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
							"playsound make_haste:a90spawn hostile @p ~ ~ ~ 0.5 1 1");
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
