// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.inventory;

/**
 * The crafting grid holds nothing here.
 */
public class InventoryMenu {
	private final CraftingContainer craftSlots = () -> {
	};

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
