/*
 * Registers the haste_entity type, runs the entity's one-time init during common setup, and
 * supplies its attribute table when attribute tables are requested. The type builder is configured
 * when the class loads, but register delays the build step until the deferred register fires.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.entity.HasteEntityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MakeHasteModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "make_haste");
	/**
	 * Monster category, velocity updates on, tracking range 0, update interval 3, and
	 * HasteEntityEntity::new reused as the client-side factory.
	 */
	public static final RegistryObject<EntityType<HasteEntityEntity>> HASTE_ENTITY = register("haste_entity", EntityType.Builder.<HasteEntityEntity>m_20704_(HasteEntityEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(0).setUpdateInterval(3).setCustomClientFactory(HasteEntityEntity::new).m_20699_(2f, 2f));

	/**
	 * Captures the builder and id, then calls m_20712_ with the same id inside the supplier, so
	 * building happens at registration time rather than class load.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers init until the parallel setup dispatch finishes, so it runs on the
		// main thread.
		event.enqueueWork(() -> {
			HasteEntityEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// HASTE_ENTITY.get() resolves here because entity types are registered before this event
		// fires.
		event.put(HASTE_ENTITY.get(), HasteEntityEntity.createAttributes().m_22265_());
	}
}
