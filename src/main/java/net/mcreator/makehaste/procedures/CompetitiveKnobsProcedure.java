/*
 * Reports a player's leaderboard eligibility in chat, then prints a score computed from the
 * configuration. Eligibility requires HasCheated to be false and TIMETHRESHOLDS to equal one exact
 * string. When the player is a server player holding the kill_dragon advancement, the run counts
 * as finished and the score is labelled as obtained. The score starts at 125 and is adjusted by
 * each setting, then scaled by 12 / SPAWNRATE.
 */
package net.mcreator.makehaste.procedures;

import java.text.DecimalFormat;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CompetitiveKnobsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double modifiersknobcount = 0;
		double modifierscount = 0;
		boolean displayscoreasobtained = false;
		if (MakeHasteModVariables.MapVariables.get(world).HasCheated) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Run is not eligible for leaderboard: config changes detected during run"), false);
		} else if (MakeHasteConfiguration.TIMETHRESHOLDS.get().equals("0>180;60>120;300>60;600>30;")) {
			// Only a ServerPlayer can pass, because the advancement lookup needs the server's
			// advancement list.
			if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel
					&& (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:end/kill_dragon"))).m_8193_())) {
				// This level-data flag picks the Hardcore label; otherwise the run is labelled
				// Classic.
				if ((world.m_6106_().m_5466_())) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7aRun is eligible for Hardcore " + new DecimalFormat("##").format(MakeHasteModVariables.MapVariables.get(world).maxplayers) + "-Player (scoring: v1)"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7aRun is eligible for Classic " + new DecimalFormat("##").format(MakeHasteModVariables.MapVariables.get(world).maxplayers) + "-Player (scoring: v1)"), false);
				}
				// With this flag set, the final line reads "Total Score" rather than "Total
				// Obtainable Score".
				displayscoreasobtained = true;
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7eRun is eligible for leaderboard, but not finished. Keep going!"), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A74Run is not eligible for leaderboard: lever given time values must not be touched"), false);
		}
		// The base is 125. SOUNDRANGE adds its excess over 16. A STARTTIME below 300 adds a fifth
		// of the gap, and a STARTTIME of 300 or more adds nothing.
		modifiersknobcount = 125;
		modifiersknobcount = modifiersknobcount + MakeHasteConfiguration.SOUNDRANGE.get() - 16;
		modifiersknobcount = modifiersknobcount + Math.max(0, (300 - MakeHasteConfiguration.STARTTIME.get()) / 5);
		// The A90 bonus only applies when frequency and frames are positive and at least one
		// tolerance is non-negative.
		if ((MakeHasteConfiguration.A90FREQUENCY.get() > 0) && (MakeHasteConfiguration.A90FRAMESCHECKED.get() > 0) && (MakeHasteConfiguration.A90MOUSETOLERANCE.get() >= 0 || MakeHasteConfiguration.A90MOVETOLERANCE.get() >= 0)) {
			// Example: frames 10, mouse tolerance 0, move tolerance 0.05 and frequency 2 give (10
			// - 0 - 0) / (1200 / 2) * 3 = 0.05. Negative results are clamped to 0.
			modifierscount = Math.max(0, ((((MakeHasteConfiguration.A90FRAMESCHECKED.get() - MakeHasteConfiguration.A90MOUSETOLERANCE.get()) - (MakeHasteConfiguration.A90MOVETOLERANCE.get() - 0.05) * 100.0) / ((60 * 20) / MakeHasteConfiguration.A90FREQUENCY.get())) * 3));
			modifiersknobcount = modifiersknobcount + modifierscount;
		}
		if (MakeHasteConfiguration.MOVEMENTMOD.get() == 2) {
			modifiersknobcount = modifiersknobcount + 10;
		} else if (MakeHasteConfiguration.MOVEMENTMOD.get() == 1) {
			modifiersknobcount = modifiersknobcount + 5;
		}
		if (MakeHasteConfiguration.HPMOD.get() == 2) {
			modifiersknobcount = modifiersknobcount + 50;
		} else if (MakeHasteConfiguration.HPMOD.get() == 1) {
			modifiersknobcount = modifiersknobcount + 15;
		}
		if (MakeHasteConfiguration.INJURIES.get()) {
			modifiersknobcount = modifiersknobcount + 10;
		}
		if (MakeHasteConfiguration.WEARANDTEAR.get()) {
			modifiersknobcount = modifiersknobcount + 10;
		}
		if (MakeHasteConfiguration.LIGHTSOUT.get()) {
			modifiersknobcount = modifiersknobcount + 20;
		}
		if (MakeHasteConfiguration.STARLIGHTBOTTLES.get()) {
			// Starlight bottles are the only setting that lowers the score.
			modifiersknobcount = modifiersknobcount - 30;
		}
		if (MakeHasteConfiguration.CRYPTMOD.get() == 3) {
			modifiersknobcount = modifiersknobcount + 25;
		} else if (MakeHasteConfiguration.CRYPTMOD.get() == 2) {
			modifiersknobcount = modifiersknobcount + 15;
		} else if (MakeHasteConfiguration.CRYPTMOD.get() == 1) {
			modifiersknobcount = modifiersknobcount + 5;
		}
		// A SPAWNRATE of 12 leaves the total unchanged, and 6 doubles it. Example: base 125 with
		// HPMOD 2 gives 175, which becomes 350 at SPAWNRATE 6.
		modifiersknobcount = modifiersknobcount * (12 / MakeHasteConfiguration.SPAWNRATE.get());
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((displayscoreasobtained ? "Total Score:" : "\u00A77Total Obtainable Score:") + new DecimalFormat("#.#").format(modifiersknobcount)), false);
	}
}
