/*
 * Registers twelve sound events in the make_haste namespace, one per field. Each event is built by
 * m_262824_ from a ResourceLocation whose path repeats the registry id. Every supplier runs
 * lazily, so the SoundEvent objects exist only after the deferred register has fired, and calling
 * get() earlier fails.
 */
package net.mcreator.makehaste.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MakeHasteModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "make_haste");
	/**
	 * Example: the id backdoors_ambience yields the location make_haste:backdoors_ambience.
	 * Renaming only one of the two would make the entry name a different sound location than its
	 * id.
	 */
	public static final RegistryObject<SoundEvent> BACKDOORS_AMBIENCE = REGISTRY.register("backdoors_ambience", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "backdoors_ambience")));
	public static final RegistryObject<SoundEvent> TIME_LEVER_PULLED = REGISTRY.register("time_lever_pulled", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "time_lever_pulled")));
	public static final RegistryObject<SoundEvent> HASTE_CLOSE = REGISTRY.register("haste_close", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "haste_close")));
	public static final RegistryObject<SoundEvent> HASTE_KILLS = REGISTRY.register("haste_kills", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "haste_kills")));
	public static final RegistryObject<SoundEvent> HASTE_FAR = REGISTRY.register("haste_far", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "haste_far")));
	public static final RegistryObject<SoundEvent> HASTE_BANISH = REGISTRY.register("haste_banish", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "haste_banish")));
	/**
	 * This entry is split across two lines only for length and follows the same id-equals-path
	 * pattern as the others.
	 */
	public static final RegistryObject<SoundEvent> TIME_LEVER_PULLED_BLOCK = REGISTRY.register("time_lever_pulled_block",
			() -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "time_lever_pulled_block")));
	public static final RegistryObject<SoundEvent> STARLIGHT_VIAL_USE = REGISTRY.register("starlight_vial_use",
			() -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "starlight_vial_use")));
	public static final RegistryObject<SoundEvent> STARLIGHT_BOTTLE_USE = REGISTRY.register("starlight_bottle_use",
			() -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "starlight_bottle_use")));
	/**
	 * Field names copy the ids as written, so A90SPAWN and A90ATTACKS lack the underscore that
	 * A90_BANISH has. Look these up by the id string rather than inferring it from the field name.
	 */
	public static final RegistryObject<SoundEvent> A90SPAWN = REGISTRY.register("a90spawn", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "a90spawn")));
	public static final RegistryObject<SoundEvent> A90ATTACKS = REGISTRY.register("a90attacks", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "a90attacks")));
	public static final RegistryObject<SoundEvent> A90_BANISH = REGISTRY.register("a90_banish", () -> SoundEvent.m_262824_(new ResourceLocation("make_haste", "a90_banish")));
}
