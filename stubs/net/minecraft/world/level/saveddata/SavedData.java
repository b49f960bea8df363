// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/**
	 * Nothing is saved to disk here, so marking the data changed has nothing to do.
	 */
	public void m_77762_() {
	}
}
