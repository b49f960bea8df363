/*
 * Beneficial mob effect with colour -1. Each time m_6385_ runs for an entity, the inherited work
 * runs first and then StarlightenedEffectStartedappliedProcedure receives the entity and the
 * amplifier.
 */
package net.mcreator.makehaste.potion;

import net.mcreator.makehaste.procedures.StarlightenedEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class StarlightenedMobEffect extends MobEffect {
	public StarlightenedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		StarlightenedEffectStartedappliedProcedure.execute(entity, amplifier);
	}
}
