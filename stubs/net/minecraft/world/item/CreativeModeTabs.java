// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/**
	 * Not a field of the game's class, and it leaves out the hotbar, search and inventory tabs.
	 */
	public static final List<ResourceKey<CreativeModeTab>> VANILLA = List.of("building_blocks", "colored_blocks", "natural_blocks", "functional_blocks", "redstone_blocks", "tools_and_utilities", "combat", "food_and_drinks",
			"ingredients", "spawn_eggs", "op_blocks").stream().map(name -> ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name))).toList();
	public static final ResourceKey<CreativeModeTab> f_256839_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("food_and_drinks"));
}
