/*
 * Entry point of the make_haste mod. The constructor attaches each deferred registry to the mod
 * event bus and registers the COMMON config spec. The class also holds the one network channel
 * that every mod message shares. addNetworkMessage hands out message ids from a counter in call
 * order, so both sides must register the same message types in the same order for the ids to
 * match.
 */
package net.mcreator.makehaste;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModAttributes;
import net.mcreator.makehaste.init.MakeHasteModBlockEntities;
import net.mcreator.makehaste.init.MakeHasteModBlocks;
import net.mcreator.makehaste.init.MakeHasteModEntities;
import net.mcreator.makehaste.init.MakeHasteModFeatures;
import net.mcreator.makehaste.init.MakeHasteModItems;
import net.mcreator.makehaste.init.MakeHasteModMobEffects;
import net.mcreator.makehaste.init.MakeHasteModSounds;
import net.mcreator.makehaste.init.MakeHasteModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("make_haste")
public class MakeHasteMod {
	public static final String MODID = "make_haste";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both accept checks are PROTOCOL_VERSION::equals, so a client and a server connect on this
	 * channel only when their version strings are identical; changing "1" on one side alone makes
	 * them refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public MakeHasteMod() {
		// Each REGISTRY.register(bus) only attaches a deferred register; its entries are created
		// later, when the bus fires registry events, which is why RegistryObject values elsewhere
		// are read with get() inside suppliers.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MakeHasteModSounds.REGISTRY.register(bus);
		MakeHasteModBlocks.REGISTRY.register(bus);
		MakeHasteModBlockEntities.REGISTRY.register(bus);
		MakeHasteModItems.REGISTRY.register(bus);
		MakeHasteModEntities.REGISTRY.register(bus);
		MakeHasteModTabs.REGISTRY.register(bus);
		MakeHasteModFeatures.REGISTRY.register(bus);
		MakeHasteModMobEffects.REGISTRY.register(bus);
		MakeHasteModAttributes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MakeHasteConfiguration.SPEC);
	}

	/**
	 * Registers under the current messageID and then increments it; MakeHasteModVariables.init
	 * calls this for SavedDataSyncMessage before PlayerVariablesSyncMessage, so the first of the
	 * two gets the lower id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
