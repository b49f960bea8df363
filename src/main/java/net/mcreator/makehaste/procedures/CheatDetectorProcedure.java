/*
 * At the end of every level tick, guards leaderboard eligibility by comparing the configuration
 * with a snapshot kept in the world's map variables. On the first check, while cheatdetectvalue is
 * still "empty", it stores the 15 config values joined into one string. Later ticks rebuild that
 * string and flag the world as cheated if it differs, or if the level's ServerLevelData flag is
 * set. HasCheated is never cleared here, so detection happens at most once per world.
 */
package net.mcreator.makehaste.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheatDetectorProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the check runs once per level per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Once HasCheated is true, nothing further is computed on later ticks.
		if (!(MakeHasteModVariables.MapVariables.get(world).HasCheated)) {
			if (MakeHasteModVariables.MapVariables.get(world).cheatdetectvalue.equals("empty")) {
				// The values are appended with no separator. The else branch below must build the
				// string in exactly this order or every world would be flagged.
				MakeHasteModVariables.MapVariables.get(world).cheatdetectvalue = ""
						+ MakeHasteConfiguration.SPAWNRATE.get()
						+ MakeHasteConfiguration.STARTTIME.get()
						+ MakeHasteConfiguration.SOUNDRANGE.get()
						+ MakeHasteConfiguration.TIMETHRESHOLDS.get()
						+ MakeHasteConfiguration.A90FREQUENCY.get()
						+ MakeHasteConfiguration.A90MOUSETOLERANCE.get()
						+ MakeHasteConfiguration.A90MOVETOLERANCE.get()
						+ MakeHasteConfiguration.A90FRAMESCHECKED.get()
						+ MakeHasteConfiguration.MOVEMENTMOD.get()
						+ MakeHasteConfiguration.HPMOD.get()
						+ MakeHasteConfiguration.INJURIES.get()
						+ MakeHasteConfiguration.WEARANDTEAR.get()
						+ MakeHasteConfiguration.LIGHTSOUT.get()
						+ MakeHasteConfiguration.STARLIGHTBOTTLES.get()
						+ MakeHasteConfiguration.CRYPTMOD.get();
				MakeHasteModVariables.MapVariables.get(world).syncData(world);
			} else {
				// Level data that is not ServerLevelData counts as false here, so only a config
				// mismatch can trigger the flag in that case.
				if ((((world.m_6106_() instanceof ServerLevelData _worldInfo ? _worldInfo.m_5468_() : false))
						|| !(MakeHasteModVariables.MapVariables.get(world).cheatdetectvalue.equals("" + MakeHasteConfiguration.SPAWNRATE.get()
								+ MakeHasteConfiguration.STARTTIME.get()
								+ MakeHasteConfiguration.SOUNDRANGE.get()
								+ MakeHasteConfiguration.TIMETHRESHOLDS.get()
								+ MakeHasteConfiguration.A90FREQUENCY.get()
								+ MakeHasteConfiguration.A90MOUSETOLERANCE.get()
								+ MakeHasteConfiguration.A90MOVETOLERANCE.get()
								+ MakeHasteConfiguration.A90FRAMESCHECKED.get()
								+ MakeHasteConfiguration.MOVEMENTMOD.get()
								+ MakeHasteConfiguration.HPMOD.get()
								+ MakeHasteConfiguration.INJURIES.get()
								+ MakeHasteConfiguration.WEARANDTEAR.get()
								+ MakeHasteConfiguration.LIGHTSOUT.get()
								+ MakeHasteConfiguration.STARLIGHTBOTTLES.get()
								+ MakeHasteConfiguration.CRYPTMOD.get())))) {
					// Iterates over a copy of the player list, so the live list is not walked
					// while messages are sent.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							// The true argument shows the warning above the hotbar rather than in
							// chat.
							_player.m_5661_(Component.m_237113_("\u00A74Not eligible for leaderboard anymore!"), true);
						}
					}
					MakeHasteModVariables.MapVariables.get(world).HasCheated = true;
					MakeHasteModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
