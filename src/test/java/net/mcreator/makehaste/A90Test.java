/*
 * Drives the A90 feature through TestHost's server and one joined player, stepping ticks and
 * checking the player's variables and the commands the server performed. Each test starts from
 * inTheCheckWindow: frequency 1200, a90state -22 and a last position equal to the current one.
 * Whatever a test changes before ticking is therefore the only difference the feature can see. The
 * asserted values trace the feature's states: -22 goes to -23 when nothing changed, to -25 when a
 * stack is used up, -30 clears both flags, and -41 at frequency 1 returns to 0 with a spawn sound.
 */
package net.mcreator.makehaste;

import static net.mcreator.makehaste.TestHost.join;
import static net.mcreator.makehaste.TestHost.performed;
import static net.mcreator.makehaste.TestHost.tick;
import static net.mcreator.makehaste.TestHost.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModAttributes;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.mcreator.makehaste.procedures.A90Check0DisplayOverlayIngameProcedure;
import net.mcreator.makehaste.procedures.A90Check1DisplayOverlayIngameProcedure;
import net.mcreator.makehaste.procedures.A90Check2DisplayOverlayIngameProcedure;
import net.mcreator.makehaste.procedures.JumpscareDisplayOverlayIngameProcedure;
import net.mcreator.makehaste.procedures.PosToScreenProcedure;
import net.mcreator.makehaste.procedures.PosToScreenYProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class A90Test {
	/**
	 * JUnit builds a new instance for each test method, so every test gets its own server, player
	 * and vars.
	 */
	private final MinecraftServer server = TestHost.server();
	private final ServerPlayer player = join(server, "Alex");
	private MakeHasteModVariables.PlayerVariables vars;

	@BeforeEach
	void inTheCheckWindow() {
		MakeHasteConfiguration.A90FREQUENCY.set(1200.0);
		vars = vars(player);
		vars.a90state = -22;
		vars.lastx = player.m_20185_();
		vars.lasty = player.m_20186_();
		vars.lastz = player.m_20189_();
	}

	@Test
	void nothingRunsWithFrequencyZero() {
		MakeHasteConfiguration.A90FREQUENCY.set(0.0);
		player.m_6027_(9, 64, 9);
		tick(server, 1);
		assertEquals(-22, vars.a90state);
	}

	@Test
	void standingStillPassesTheCheck() {
		tick(server, 1);
		assertFalse(vars.isA90activated);
		assertEquals(0, vars.a90isplayerdetected);
		assertEquals(-23, vars.a90state);
	}

	@Test
	void movingIsDetectedAndHitsTwentyTicksLater() {
		player.m_6027_(1.5, 64, 0.5);
		tick(server, 1);
		assertTrue(vars.isA90activated);
		assertEquals(-22, vars.a90isplayerdetected);
		assertTrue(performed(server).contains("playsound make_haste:a90attacks hostile @p ~ ~ ~ 0.5 1 1"));
		tick(server, 19);
		assertEquals(20, player.m_21223_());
		tick(server, 1);
		assertEquals(2, player.m_21223_());
		assertEquals("a_90_damage", player.m_21225_().m_19385_());
		assertEquals(0, vars.a90isplayerdetected);
	}

	@Test
	void turningPastTheMouseToleranceIsDetected() {
		MakeHasteConfiguration.A90MOUSETOLERANCE.set(2.0);
		vars.lastyaw = 1.5;
		tick(server, 1);
		assertFalse(vars.isA90activated);
		vars.lastpitch = -3;
		tick(server, 1);
		assertTrue(vars.isA90activated);
	}

	@Test
	void aTotemBanishesAndIsUsedUp() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42747_, 2));
		player.m_6027_(1.5, 64, 0.5);
		tick(server, 1);
		assertFalse(vars.isA90activated);
		assertEquals(-25, vars.a90state);
		assertEquals(1, player.m_21205_().m_41613_());
		assertTrue(performed(server).contains("playsound make_haste:a90_banish ambient @p ~ ~ ~ 0.5 1 1"));
	}

	@Test
	void cooldownClearsTheFlagsAndIdleSpawnsAgain() {
		vars.a90state = -30;
		vars.isA90activated = true;
		vars.a90isplayerdetected = 3;
		tick(server, 1);
		assertFalse(vars.isA90activated);
		assertEquals(0, vars.a90isplayerdetected);
		MakeHasteConfiguration.A90FREQUENCY.set(1.0);
		vars.a90state = -41;
		tick(server, 1);
		assertEquals(0, vars.a90state);
		assertTrue(performed(server).contains("playsound make_haste:a90spawn hostile @p ~ ~ ~ 0.5 1 1"));
	}

	@Test
	void onAClientTheMovementKeysSetTheDetector() {
		LocalPlayer local = new LocalPlayer(new ClientLevel(() -> false), "Alex");
		Minecraft.m_91087_().f_91066_.f_92085_.m_7249_(true);
		local.m_8119_();
		assertEquals(1, local.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22115_());
		Minecraft.m_91087_().f_91066_.f_92085_.m_7249_(false);
		local.m_8119_();
		assertEquals(0, local.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22115_());
	}

	@Test
	void overlaysShowInTheWindowsTheirCommentsDescribe() {
		MakeHasteConfiguration.A90FRAMESCHECKED.set(5.0);
		vars.a90state = -12;
		assertTrue(A90Check0DisplayOverlayIngameProcedure.execute(player));
		vars.a90state = -20;
		assertTrue(A90Check1DisplayOverlayIngameProcedure.execute(player));
		assertFalse(A90Check0DisplayOverlayIngameProcedure.execute(player) || A90Check2DisplayOverlayIngameProcedure.execute(player));
		vars.a90state = -17;
		assertTrue(A90Check2DisplayOverlayIngameProcedure.execute(player));
		assertFalse(A90Check1DisplayOverlayIngameProcedure.execute(player));
		MakeHasteConfiguration.A90FRAMESCHECKED.set(11.0);
		vars.a90state = -12;
		assertFalse(A90Check0DisplayOverlayIngameProcedure.execute(player));
		TestHost.map(server).timeleft = -1851;
		assertTrue(JumpscareDisplayOverlayIngameProcedure.execute(server.m_129783_()));
		TestHost.map(server).timeleft = -1850;
		assertFalse(JumpscareDisplayOverlayIngameProcedure.execute(server.m_129783_()));
		// With these arguments PosToScreenProcedure returns 400, half the 800 passed, and
		// PosToScreenYProcedure returns 300, half the 600; setting the fifth argument to 10 as
		// well moves Y to 0.
		assertEquals(400, PosToScreenProcedure.execute(0, 0, 0, 0, 0, 10, Math.PI / 2, 0, 0, 600, 800, 0), 1e-9);
		assertEquals(300, PosToScreenYProcedure.execute(0, 0, 0, 0, 0, 10, Math.PI / 2, 0, 0, 600, 0), 1e-9);
		assertEquals(0, PosToScreenYProcedure.execute(0, 0, 0, 0, 10, 10, Math.PI / 2, 0, 0, 600, 0), 1e-9);
	}
}
