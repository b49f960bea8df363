/*
 * Adds two items, the starlight bottle and then the starlight vial, to the vanilla creative tab
 * keyed f_256839_ when tab contents are built.
 */
package net.mcreator.makehaste.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MakeHasteModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "make_haste");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so this check keeps both items out of every other tab. The
		// keys are compared by reference.
		if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// The call order sets the order of insertion: the bottle goes in first, then the vial.
			tabData.m_246326_(MakeHasteModItems.STARLIGHT_BOTTLE.get());
			tabData.m_246326_(MakeHasteModItems.STARLIGHT_VIAL.get());
		}
	}
}
