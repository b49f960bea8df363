/*
 * Checks what loading the mod leaves behind: every registry entry filled, the config sections and
 * file, the creative tab contents, the sounds and their assets, and the data pack JSON that places
 * the lever features in the Overworld. Registry and config objects are found by reflection over
 * public fields. The static block starts a server once, which loads the mod through TestHost
 * before any test runs.
 */
package net.mcreator.makehaste;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModAttributes;
import net.mcreator.makehaste.init.MakeHasteModBlockEntities;
import net.mcreator.makehaste.init.MakeHasteModBlocks;
import net.mcreator.makehaste.init.MakeHasteModEntities;
import net.mcreator.makehaste.init.MakeHasteModFeatures;
import net.mcreator.makehaste.init.MakeHasteModItems;
import net.mcreator.makehaste.init.MakeHasteModMobEffects;
import net.mcreator.makehaste.init.MakeHasteModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class StartTest {
	static {
		TestHost.server();
	}

	/**
	 * Collects the values of the public fields of owner whose declared type is exactly type, so a
	 * field declared as a subtype is skipped; Field.get(null) throws on an instance field, so only
	 * static fields can match.
	 */
	private static List<Object> staticFields(Class<?> owner, Class<?> type) throws IllegalAccessException {
		List<Object> values = new ArrayList<>();
		for (Field field : owner.getFields())
			if (field.getType() == type)
				values.add(field.get(null));
		return values;
	}

	@Test
	void loadingFillsEveryRegisterAndTheConfigSections() throws Exception {
		// Every RegistryObject in the eight register classes must resolve to a value after
		// loading.
		for (Class<?> register : List.of(MakeHasteModSounds.class, MakeHasteModBlocks.class, MakeHasteModBlockEntities.class, MakeHasteModItems.class, MakeHasteModEntities.class, MakeHasteModFeatures.class,
				MakeHasteModMobEffects.class, MakeHasteModAttributes.class))
			for (Object object : staticFields(register, RegistryObject.class))
				assertNotNull(((RegistryObject<?>) object).get());
		// The lever must also be found in Forge's block registry under make_haste:lever.
		assertEquals(MakeHasteModBlocks.LEVER.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("make_haste:lever")));
		Set<String> sections = new HashSet<>();
		// The first path element of each config value is its top-level section, and exactly four
		// distinct sections are expected.
		for (Object value : staticFields(MakeHasteConfiguration.class, ForgeConfigSpec.ConfigValue.class))
			sections.add(((ForgeConfigSpec.ConfigValue<?>) value).getPath().get(0));
		assertEquals(Set.of("Levers", "A-90", "Smaller Modifiers", "miscellaneous"), sections);
		// Loading writes the common config file into the game directory with spawnrate defaulting
		// to 12.0.
		assertTrue(Files.readString(TestHost.GAME_DIR.resolve("config/make_haste-common.toml")).contains("spawnrate = 12.0"));
	}

	@Test
	void theBottleThenTheVialAreInTheFoodAndDrinksTabOnly() {
		// Each tab's items are compared in order, so only the food and drinks tab may hold
		// anything, and there the bottle must come before the vial; the tab's name is the failure
		// message.
		ModLoader.TAB_CONTENTS.forEach((tab, entries) -> {
			List<Object> items = entries.stream().map(ItemStack::m_41720_).collect(Collectors.toList());
			assertEquals(tab == CreativeModeTabs.f_256839_ ? List.of(MakeHasteModItems.STARLIGHT_BOTTLE.get(), MakeHasteModItems.STARLIGHT_VIAL.get()) : List.of(), items, tab.toString());
		});
	}

	@Test
	void theTwelveSoundsAreRegisteredAndNamedInSoundsJson() throws Exception {
		// sounds.json maps each sound name to an object whose "sounds" array starts with
		// "make_haste:" plus that name.
		JsonObject sounds = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/make_haste/sounds.json"))).getAsJsonObject();
		List<Object> registered = staticFields(MakeHasteModSounds.class, RegistryObject.class);
		// Exactly 12 sounds must be registered, each found in Forge's registry under its own id,
		// with an .ogg file of the same name.
		assertEquals(12, registered.size());
		for (Object object : registered) {
			RegistryObject<?> sound = (RegistryObject<?>) object;
			assertEquals(sound.get(), ForgeRegistries.SOUND_EVENTS.getValue(sound.getId()));
			String name = sound.getId().m_135815_();
			assertEquals("make_haste:" + name, sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString());
			assertNotNull(getClass().getResource("/assets/make_haste/sounds/" + name + ".ogg"), name);
		}
	}

	@Test
	void everyDataFileParsesAndEachLeverFeatureIsPlacedInTheOverworld() throws Exception {
		// The folder holding pack.mcmeta is taken as the resources root.
		Path root = Path.of(getClass().getResource("/pack.mcmeta").toURI()).getParent();
		try (Stream<Path> files = Files.walk(root)) {
			// Every .json and .mcmeta file must parse, and getAsJsonObject throws if its top level
			// is not an object.
			for (Path file : files.filter(f -> f.toString().endsWith(".json") || f.toString().endsWith(".mcmeta")).toList())
				JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		}
		// For each of the four features, the configured feature has its own id as type and places
		// make_haste:lever, the placed feature points at it, and a Forge biome modifier adds it to
		// #minecraft:is_overworld.
		for (String feature : List.of("lever_feature", "lever_feature_1", "lever_feature_2", "lever_feature_3")) {
			JsonObject configured = JsonParser.parseString(Files.readString(root.resolve("data/make_haste/worldgen/configured_feature/" + feature + ".json"))).getAsJsonObject();
			assertEquals("make_haste:" + feature, configured.get("type").getAsString());
			assertEquals("make_haste:lever", configured.getAsJsonObject("config").getAsJsonObject("to_place").getAsJsonObject("state").get("Name").getAsString());
			assertEquals("make_haste:" + feature, JsonParser.parseString(Files.readString(root.resolve("data/make_haste/worldgen/placed_feature/" + feature + ".json"))).getAsJsonObject().get("feature").getAsString());
			JsonObject modifier = JsonParser.parseString(Files.readString(root.resolve("data/make_haste/forge/biome_modifier/" + feature + "_biome_modifier.json"))).getAsJsonObject();
			assertEquals("#minecraft:is_overworld", modifier.get("biomes").getAsString());
			assertEquals("make_haste:" + feature, modifier.get("features").getAsString());
		}
	}
}
