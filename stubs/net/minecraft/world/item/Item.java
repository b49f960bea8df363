// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final int maxDamage;

	public Item(Properties properties) {
		maxDamage = properties.maxDamage;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public int m_41462_() {
		return maxDamage;
	}

	public static class Properties {
		int maxDamage;

		/**
		 * Unlike the game, does not also cap the stack size at one.
		 */
		public Properties m_41503_(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
