// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	final Map<String, IConfigSpec<?>> configs = new LinkedHashMap<>();
	String activeModId;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
		// Only maps the spec by file name; Forge builds a ModConfig.
		configs.put(activeModId + "-" + type.name().toLowerCase() + ".toml", spec);
	}
}
