/*
 * Renders the haste mob with the ModelHaste layer, shrunk to one eighth and textured from one
 * fixed make_haste path.
 */
package net.mcreator.makehaste.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.makehaste.client.model.ModelHaste;
import net.mcreator.makehaste.entity.HasteEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HasteEntityRenderer extends MobRenderer<HasteEntityEntity, ModelHaste<HasteEntityEntity>> {
	public HasteEntityRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius that MobRenderer takes.
		super(context, new ModelHaste<HasteEntityEntity>(context.m_174023_(ModelHaste.LAYER_LOCATION)), 0.5f);
	}

	@Override
	protected void m_7546_(HasteEntityEntity entity, PoseStack poseStack, float f) {
		// The same 0.125 goes to all three axes, so proportions are kept.
		float scale = 0.125f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(HasteEntityEntity entity) {
		// A new ResourceLocation is built on each call.
		return new ResourceLocation("make_haste:textures/entities/haste_texture.png");
	}
}
