/*
 * Adds fixed vanilla effects without particles, sets health through m_21153_, then passes
 * STARLIGHTENED to m_21195_; this happens for amplifier 0 or 1 only. Amplifier 1 doubles durations
 * to 200 ticks and raises the threshold and the health gain to 10, along with the amplifiers it
 * adds. Non-living entities and any other amplifier get nothing.
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.init.MakeHasteModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StarlightenedEffectStartedappliedProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (amplifier == 0) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, false, false));
			// The second effect is added only when m_21233_ minus m_21223_ is below 5. Its
			// amplifier is round((5 - gap) / 4) - 1, so a gap of 1 gives round(1.0) - 1 = 0.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) < 5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, Math.round((5 - ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1))) / 4) - 1, false, false));
			}
			// Sets health to m_21223_ + 5, capped at m_21233_; for example 14 of 20 becomes 19,
			// and 18 becomes 20.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(Math.min(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1, (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + 5));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 100, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MakeHasteModMobEffects.STARLIGHTENED.get());
		} else if (amplifier == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 2, false, false));
			// Same formula with 10 in place of 5: a gap of 2 gives round(8 / 4) - 1 = 1.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) < 10) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, Math.round((10 - ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1))) / 4) - 1, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(Math.min(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1, (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + 10));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MakeHasteModMobEffects.STARLIGHTENED.get());
		}
	}
}
