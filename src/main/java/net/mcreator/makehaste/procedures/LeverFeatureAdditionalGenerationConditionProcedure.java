/*
 * Returns true with probability 1 / (256 / SPAWNRATE), where the divisor is clamped to 1..256, so
 * a spawn rate of 16 gives a 1-in-16 chance.
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;

public class LeverFeatureAdditionalGenerationConditionProcedure {
	public static boolean execute() {
		return Math.random() < 1f / (float) Math.min(256, Math.max(256 / MakeHasteConfiguration.SPAWNRATE.get(), 1));
	}
}
