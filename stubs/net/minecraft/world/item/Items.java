// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42524_ = register("clock");
	public static final Item f_42747_ = register("totem_of_undying");

	private static Item register(String name) {
		// All items get default properties here, where the game's totem stacks only to one.
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
