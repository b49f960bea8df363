/*
 * Registers the mod's single mob effect, starlightened, which is backed by StarlightenedMobEffect.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.potion.StarlightenedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MakeHasteModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "make_haste");
	/**
	 * The instance is created once, when the deferred register runs, and that same instance is
	 * returned by every STARLIGHTENED.get().
	 */
	public static final RegistryObject<MobEffect> STARLIGHTENED = REGISTRY.register("starlightened", () -> new StarlightenedMobEffect());
}
