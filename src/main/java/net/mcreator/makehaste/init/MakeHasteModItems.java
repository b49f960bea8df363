/*
 * Deferred register for the mod's items: starlight_bottle and starlight_vial, both plain items
 * with default properties and no behaviour defined here. Each RegistryObject resolves only after
 * MakeHasteMod attaches this register to the mod bus.
 */
package net.mcreator.makehaste.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MakeHasteModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "make_haste");
	public static final RegistryObject<Item> STARLIGHT_BOTTLE = REGISTRY.register("starlight_bottle", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> STARLIGHT_VIAL = REGISTRY.register("starlight_vial", () -> new Item(new Item.Properties()));
}
