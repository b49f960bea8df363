package net.mcreator.makehaste.world.features;

import net.mcreator.makehaste.procedures.LeverFeatureAdditionalGenerationConditionProcedure;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class LeverFeatureFeature extends SimpleBlockFeature {
	public LeverFeatureFeature() {
		super(SimpleBlockConfiguration.f_68068_);
	}

	/**
	 * Uses the same gate as the other lever features. Placement is handed to the superclass only
	 * after the shared condition passes.
	 */
	public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
		LevelAccessor world = context.m_159774_();
		double x = context.m_159777_().m_123341_();
		double y = context.m_159777_().m_123342_();
		double z = context.m_159777_().m_123343_();
		// The condition receives no world or position. A false result returns false before super
		// runs, so nothing is placed.
		if (!LeverFeatureAdditionalGenerationConditionProcedure.execute())
			return false;
		return super.m_142674_(context);
	}
}
