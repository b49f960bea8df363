/*
 * Runs the mod's commands as a joined player at a chosen permission level through TestHost.run,
 * then checks the map variables, the player variables and the chat lines captured in
 * player.messages. knobs clears those messages before each /knobs display run, so its list holds
 * only that command's output.
 */
package net.mcreator.makehaste;

import static net.mcreator.makehaste.TestHost.join;
import static net.mcreator.makehaste.TestHost.map;
import static net.mcreator.makehaste.TestHost.performed;
import static net.mcreator.makehaste.TestHost.run;
import static net.mcreator.makehaste.TestHost.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class CommandsTest {
	private final MinecraftServer server = TestHost.server(true, false);
	private final ServerPlayer player = join(server, "Alex");

	/**
	 * Completes the criterion "done" of the advancement with that id on the target's m_8960_().
	 */
	private void award(ServerPlayer target, String advancement) {
		target.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation(advancement)), "done");
	}

	private List<String> knobs(String mode) {
		player.messages.clear();
		run(player, 0, "/knobs display " + mode);
		return player.messages;
	}

	@Test
	void settimerStoresSecondsTimesSixtyForLevelThreeOnly() {
		run(player, 0, "/settimer 90");
		assertEquals(0, map(server).timeleft);
		assertEquals(List.of("Unknown or incomplete command"), player.messages);
		run(player, 3, "/settimer abc");
		run(player, 3, "/settimer 90");
		assertEquals(5400, map(server).timeleft);
	}

	@Test
	void a90SpawnsForEachTargetForLevelThreeOnly() {
		ServerPlayer other = join(server, "Steve");
		run(player, 0, "/A90 @a");
		assertEquals(0, vars(other).a90state);
		run(player, 3, "/A90 @a");
		for (ServerPlayer target : List.of(player, other)) {
			assertEquals(1, vars(target).a90state);
			assertTrue(vars(target).a90posX >= 0.1 && vars(target).a90posX <= 0.9);
			assertTrue(vars(target).a90posY >= 0.1 && vars(target).a90posY <= 0.9);
		}
		assertTrue(performed(server).contains("playsound make_haste:a90spawn hostile @p ~ ~ ~ 0.5 1 1"));
	}

	@Test
	void canonSummaryShowsTheFurthestStageAndTheDragon() {
		assertEquals(List.of("§l§nOverview", "§lContinuing Run", "Reached The Overworld", "", "§6Advancements Unlocked (0) +0", "§eGold Found (0) +0", "§6Playing with Friends (0) +0%", "§4Modifiers (1) +25%",
				"§l§60 x §e1.2§r§l = 0"), knobs("canon"));
		award(player, "minecraft:story/enter_the_nether");
		assertEquals("Reached The Nether", knobs("canon").get(2));
		award(player, "minecraft:story/enter_the_end");
		award(player, "minecraft:end/kill_dragon");
		List<String> lines = knobs("canon");
		assertEquals("Reached The End", lines.get(2));
		assertEquals(List.of("§6Advancements Unlocked (3) +3", "Killed the Dragon (1) +10"), lines.subList(4, 6));
		assertEquals("§l§612 x §e1.2§r§l = 15", lines.get(lines.size() - 1));
	}

	@Test
	void minecraftAdjustedSummaryWeighsFriendsAndHealthDifferently() {
		join(server, "Steve");
		join(server, "Sam");
		MakeHasteConfiguration.HPMOD.set(2.0);
		vars(player).advancementcount = 20;
		List<String> lines = knobs("minecraft_ajusted");
		assertEquals(List.of("§6Playing with Friends (2) -30%", "§4Modifiers (2) +75%", "§l§620 x §e1.4§r§l = 29"), lines.subList(6, 9));
		award(player, "minecraft:end/kill_dragon");
		assertEquals("Killed the Dragon (1) +9", knobs("minecraft_ajusted").get(5));
	}

	@Test
	void leaderboardEligibilityAndScore() {
		assertEquals(List.of("§eRun is eligible for leaderboard, but not finished. Keep going!", "§7Total Obtainable Score:125"), knobs("leaderboard_eligible"));
		award(player, "minecraft:end/kill_dragon");
		assertEquals(List.of("§aRun is eligible for Hardcore 1-Player (scoring: v1)", "Total Score:125"), knobs("leaderboard_eligible"));
		MakeHasteConfiguration.TIMETHRESHOLDS.set("0>200;");
		assertEquals("§4Run is not eligible for leaderboard: lever given time values must not be touched", knobs("leaderboard_eligible").get(0));
		map(server).HasCheated = true;
		assertEquals("§4Run is not eligible for leaderboard: config changes detected during run", knobs("leaderboard_eligible").get(0));
		MakeHasteConfiguration.A90FREQUENCY.set(4.0);
		MakeHasteConfiguration.A90FRAMESCHECKED.set(10.0);
		MakeHasteConfiguration.A90MOUSETOLERANCE.set(2.0);
		MakeHasteConfiguration.MOVEMENTMOD.set(2.0);
		MakeHasteConfiguration.HPMOD.set(1.0);
		MakeHasteConfiguration.INJURIES.set(true);
		MakeHasteConfiguration.WEARANDTEAR.set(true);
		MakeHasteConfiguration.LIGHTSOUT.set(true);
		MakeHasteConfiguration.STARLIGHTBOTTLES.set(true);
		MakeHasteConfiguration.CRYPTMOD.set(3.0);
		MakeHasteConfiguration.SPAWNRATE.set(24.0);
		assertEquals("§7Total Obtainable Score:92.5", knobs("leaderboard_eligible").get(1));
	}
}
