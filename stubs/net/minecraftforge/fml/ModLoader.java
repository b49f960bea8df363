// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod as Forge does: scans the mod file (the classes beside META-INF/mods.toml) for
 * the @Mod class and the @Mod.EventBusSubscriber classes, then posts the loading events.
 */
public class ModLoader {
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();

	public static void load(Path gameDir, Dist dist) throws IOException, ReflectiveOperationException {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (String name : scanModFile()) {
			Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The modid element is ignored, so any class here whose dist list holds the given dist
			// is registered; Forge also requires the modid to match the mod being loaded.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in the mod file");
		ModLoadingContext context = ModLoadingContext.get();
		context.activeModId = modClass.getAnnotation(Mod.class).value();
		modClass.getDeclaredConstructor().newInstance();
		// Every config, SERVER ones too, is read from the config folder at load; Forge reads
		// SERVER configs from each world when a server starts.
		for (Map.Entry<String, IConfigSpec<?>> config : context.configs.entrySet())
			config.getValue().load(gameDir.resolve("config").resolve(config.getKey()));
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Only the vanilla tabs get the event, once, at load; Forge posts it for mod tabs too,
		// each time a tab's contents are built.
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(event);
			TAB_CONTENTS.put(tab, event.getEntries());
		}
		if (dist == Dist.CLIENT) {
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
		}
	}

	private static List<String> scanModFile() throws IOException {
		URI modsToml;
		try {
			modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		} catch (URISyntaxException | NullPointerException e) {
			throw new IOException("No META-INF/mods.toml on the class path", e);
		}
		if (modsToml.getScheme().equals("jar"))
			FileSystems.newFileSystem(modsToml, Map.of());
		Path root = Path.of(modsToml).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).map(name -> name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.')).sorted().toList();
		}
	}
}
