/*
 * A client-only hook that binds the haste_entity type to HasteEntityRenderer, whose constructor
 * acts as the renderer factory.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.client.renderer.HasteEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MakeHasteModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registry object resolves here because entity types are already populated when
		// renderers are registered.
		event.registerEntityRenderer(MakeHasteModEntities.HASTE_ENTITY.get(), HasteEntityRenderer::new);
	}
}
