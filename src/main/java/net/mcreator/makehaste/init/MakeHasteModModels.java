/*
 * Client-only registration of the haste model's layer definition, so that renderers can bake
 * ModelHaste from LAYER_LOCATION.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.client.model.ModelHaste;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MakeHasteModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier and is invoked later, when the client gathers
		// layer definitions, not during this call.
		event.registerLayerDefinition(ModelHaste.LAYER_LOCATION, ModelHaste::createBodyLayer);
	}
}
