// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.core;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

/**
 * Data-driven entries are read from data/<namespace>/<registry>/<path>.json on the classpath; of
 * these, the mod only reads damage types.
 */
public interface RegistryAccess {
	RegistryAccess DATA_PACKS = new RegistryAccess() {
	};

	@SuppressWarnings("unchecked")
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
		return key -> {
			String path = "data/" + key.m_135782_().m_135827_() + "/" + registry.m_135782_().m_135815_() + "/" + key.m_135782_().m_135815_() + ".json";
			InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream(path);
			if (in == null)
				return null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return (E) new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
		};
	}
}
