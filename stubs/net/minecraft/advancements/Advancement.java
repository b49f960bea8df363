// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	public Advancement(ResourceLocation id) {
	}
}
