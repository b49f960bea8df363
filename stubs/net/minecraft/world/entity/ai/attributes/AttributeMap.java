// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Builds every instance up front, where the game creates each on first lookup.
 */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.containsKey(attribute);
	}
}
