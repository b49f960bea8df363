// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	@Nullable
	T m_6246_(ResourceKey<T> key);

	default Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		T value = m_6246_(key);
		if (value == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		// Makes a new holder per call, where the game reuses one.
		return new Holder.Reference<>(key, value);
	}
}
