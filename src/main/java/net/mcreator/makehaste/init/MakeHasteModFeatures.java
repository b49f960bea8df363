/*
 * Registers four world-generation features under the ids lever_feature and lever_feature_1 through
 * lever_feature_3. Each feature is built by its class constructor when the deferred register
 * fires. The class subscribes to the default game bus but declares no handlers, so it contributes
 * only these static entries.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.world.features.LeverFeature1Feature;
import net.mcreator.makehaste.world.features.LeverFeature2Feature;
import net.mcreator.makehaste.world.features.LeverFeature3Feature;
import net.mcreator.makehaste.world.features.LeverFeatureFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class MakeHasteModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "make_haste");
	/**
	 * Each method reference serves as the supplier, and every id must stay distinct because
	 * DeferredRegister rejects a repeated name.
	 */
	public static final RegistryObject<Feature<?>> LEVER_FEATURE = REGISTRY.register("lever_feature", LeverFeatureFeature::new);
	public static final RegistryObject<Feature<?>> LEVER_FEATURE_1 = REGISTRY.register("lever_feature_1", LeverFeature1Feature::new);
	public static final RegistryObject<Feature<?>> LEVER_FEATURE_2 = REGISTRY.register("lever_feature_2", LeverFeature2Feature::new);
	public static final RegistryObject<Feature<?>> LEVER_FEATURE_3 = REGISTRY.register("lever_feature_3", LeverFeature3Feature::new);
}
