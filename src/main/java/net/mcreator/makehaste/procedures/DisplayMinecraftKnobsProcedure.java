/*
 * Sends a player a score summary as a series of coloured text lines through m_5661_, each one only
 * when the entity is a Player whose level returns false from m_5776_(). The dimension and
 * advancement lines follow the same vanilla advancement checks as DisplayCanonKnobsProcedure.
 * Here, though, each extra player lowers the multiplier by 15%, and the modifier weights come out
 * differently. The final line multiplies advancementcount by (100 + modifiers - 15 per extra
 * player)/100.
 */
package net.mcreator.makehaste.procedures;

import java.text.DecimalFormat;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class DisplayMinecraftKnobsProcedure {
	/**
	 * Returns at once for a null entity; an entity that is not a Player passes every check below
	 * but receives no lines.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both start at 0 but are overwritten at the modifier step before they are first read.
		double modifiersknobcount = 0;
		double modifierscount = 0;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§l§nOverview"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§lContinuing Run"), false);
		// Only one reached line is sent: the End is tested before the Nether, and anything other
		// than a ServerPlayer on a ServerLevel falls through to the Overworld line.
		if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:story/enter_the_end"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Reached The End"), false);
		} else if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:story/enter_the_nether"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Reached The Nether"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Reached The Overworld"), false);
		}
		// Sends an empty component as a blank spacer line.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(""), false);
		// With minecraft:end/kill_dragon done, 9 is taken off advancementcount here and the dragon
		// is listed as +9; advancementcount 20 shows (11) +11, while the final product still
		// multiplies the full 20.
		if (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("minecraft:end/kill_dragon"))).m_8193_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"§6Advancements Unlocked (" + new DecimalFormat("##").format((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount - 9) + ") +"
								+ new DecimalFormat("##").format((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount - 9)),
						false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Killed the Dragon (1) +9"), false);
		} else {
			// Without the dragon, the full count is shown as both the number and the bonus,
			// rounded to a whole number by "##".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§6Advancements Unlocked (" + new DecimalFormat("##").format((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount) + ") +"
						+ new DecimalFormat("##").format((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount)), false);
		}
		// Gold is always shown as (0) +0; nothing feeds a value into it.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§eGold Found (0) +0"), false);
		// The sign is written into the text, so the figure itself stays positive: 3 players read
		// (2) -30%. The count comes from the client's list when world.m_5776_() is true, otherwise
		// from ServerLifecycleHooks.getCurrentServer().m_7416_().
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_("§6Playing with Friends (" + new DecimalFormat("##").format((world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) - 1) + ") -"
							+ new DecimalFormat("##").format(((world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) - 1) * 15) + "%"),
					false);
		// The modifier total starts at a base of 25 with one modifier counted, so it never reads
		// below (1) +25%.
		modifiersknobcount = 25;
		modifierscount = 1;
		// A90 counts only when frequency and frames checked are both positive and at least one
		// tolerance is non-negative; it adds 10 here.
		if ((MakeHasteConfiguration.A90FREQUENCY.get()) > 0 && (MakeHasteConfiguration.A90FRAMESCHECKED.get()) > 0
				&& ((MakeHasteConfiguration.A90MOUSETOLERANCE.get()) >= 0 || (MakeHasteConfiguration.A90MOVETOLERANCE.get()) >= 0)) {
			modifiersknobcount = modifiersknobcount + 10;
			modifierscount = modifierscount + 1;
		}
		// MOVEMENTMOD and HPMOD are tiered: 2 gives the larger bonus, 1 the smaller, and any other
		// value adds nothing and is not counted.
		if ((MakeHasteConfiguration.MOVEMENTMOD.get()) == 2) {
			modifiersknobcount = modifiersknobcount + 10;
			modifierscount = modifierscount + 1;
		} else if ((MakeHasteConfiguration.MOVEMENTMOD.get()) == 1) {
			modifiersknobcount = modifiersknobcount + 5;
			modifierscount = modifierscount + 1;
		}
		if ((MakeHasteConfiguration.HPMOD.get()) == 2) {
			modifiersknobcount = modifiersknobcount + 50;
			modifierscount = modifierscount + 1;
		} else if ((MakeHasteConfiguration.HPMOD.get()) == 1) {
			modifiersknobcount = modifiersknobcount + 15;
			modifierscount = modifierscount + 1;
		}
		if ((MakeHasteConfiguration.INJURIES.get())) {
			modifiersknobcount = modifiersknobcount + 10;
			modifierscount = modifierscount + 1;
		}
		if ((MakeHasteConfiguration.WEARANDTEAR.get())) {
			modifiersknobcount = modifiersknobcount + 10;
			modifierscount = modifierscount + 1;
		}
		// With every option at its top, the total reaches 25+10+10+50+10+10+20 = 135 over 7
		// modifiers.
		if ((MakeHasteConfiguration.LIGHTSOUT.get())) {
			modifiersknobcount = modifiersknobcount + 20;
			modifierscount = modifierscount + 1;
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§4Modifiers (" + new DecimalFormat("##").format(modifierscount) + ") +" + new DecimalFormat("##").format(modifiersknobcount) + "%"), false);
		// The penalty of -15 per extra player is folded into the multiplier, which can fall below
		// 1: base 25 with 3 players gives (100+25-30)/100. Example: advancementcount 10, A90 on
		// (35) and 2 players give (100+35-15)/100 = 1.2, shown as 10 x 1.2 = 12.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§l§6" + new DecimalFormat("##").format((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount) + " x §e"
				+ new DecimalFormat("#.#").format((100 + modifiersknobcount + ((world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) - 1) * -15) / 100) + "§r§l = "
				+ new DecimalFormat("#.#").format((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).advancementcount
						* ((100 + modifiersknobcount + ((world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) - 1) * -15) / 100))),
					false);
	}
}
