/*
 * Defines a 0-to-1 ranged attribute in the make_haste namespace and attaches it to entity type
 * f_20532_ during attribute modification. A nested listener carries its value from the old player
 * to the new one whenever a player is cloned.
 */
package net.mcreator.makehaste.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MakeHasteModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "make_haste");
	/**
	 * Default 0, minimum 0, maximum 1. The supplier runs only when the deferred register fires, so
	 * A_90_MOVEMENT_DETECTOR.get() fails before then.
	 */
	public static final RegistryObject<Attribute> A_90_MOVEMENT_DETECTOR = REGISTRY.register("a_90_movement_detector",
			() -> new RangedAttribute("attribute.make_haste.a_90_movement_detector", 0, 0, 1).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, A_90_MOVEMENT_DETECTOR.get());
	}

	/**
	 * Uses the default game bus because PlayerEvent.Clone is posted there, while the outer class
	 * listens on the mod bus for the attribute event.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Reads m_22115_ from the old player's m_21051_ lookup of the attribute and hands it
			// to m_22100_ on the new player's lookup, so the value follows the player into the
			// clone.
			newPlayer.m_21051_(A_90_MOVEMENT_DETECTOR.get()).m_22100_(oldPlayer.m_21051_(A_90_MOVEMENT_DETECTOR.get()).m_22115_());
		}
	}
}
