/*
 * Keeps a per-player advancement tally in the player-variable capability, updated on each
 * advancement event. Killing the dragon counts 10 and any other advancement counts 1. The new
 * value is read from the capability, or from a fresh default when it is absent, and then written
 * back and synced.
 */
package net.mcreator.makehaste.procedures;

import javax.annotation.Nullable;

import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CountAdvancementsProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		execute(null, world, advancement, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		if (advancement == null || entity == null)
			return;
		// If the level has no server, the dragon check fails and the advancement counts as an
		// ordinary +1.
		if (world instanceof Level _level && (_level.m_7654_() != null && _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("minecraft:end/kill_dragon")).equals(advancement))) {
			{
				// Example: a tally of 5 becomes 15 for the dragon advancement. Without the
				// capability, ifPresent writes nothing, so the computed value is discarded.
				double _setval = (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount + 10;
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.advancementcount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Every non-dragon advancement event adds exactly one, whichever advancement it
				// is.
				double _setval = (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount + 1;
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.advancementcount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
