/*
 * World-generation feature that places a single configured block through SimpleBlockFeature after
 * first consulting a shared condition procedure.
 */
package net.mcreator.makehaste.world.features;

import net.mcreator.makehaste.procedures.LeverFeatureAdditionalGenerationConditionProcedure;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class LeverFeature3Feature extends SimpleBlockFeature {
	public LeverFeature3Feature() {
		super(SimpleBlockConfiguration.f_68068_);
	}

	public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
		// A false result stops here and returns false without touching the world; the check takes
		// no arguments, so it is independent of the context.
		if (!LeverFeatureAdditionalGenerationConditionProcedure.execute())
			return false;
		// Placement and its result come from the superclass.
		return super.m_142674_(context);
	}
}
