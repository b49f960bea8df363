/*
 * Checks the mod's event handlers: what is sent at login and after changes, cheat detection,
 * advancement counting, the max player count and what survives a respawn. Packets are read back
 * from the list PACKET_HANDLER.sent, which records each packet together with its target; TestHost
 * clears that list for each new server. Map and player variables are read through TestHost.map and
 * TestHost.vars.
 */
package net.mcreator.makehaste;

import static net.mcreator.makehaste.TestHost.join;
import static net.mcreator.makehaste.TestHost.map;
import static net.mcreator.makehaste.TestHost.tick;
import static net.mcreator.makehaste.TestHost.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

class EventsTest {
	private final MinecraftServer server = TestHost.server();
	private final ServerPlayer player = join(server, "Alex");

	/**
	 * Keeps the packets whose target is this exact object (compared by identity) and gives the
	 * payload of the last one; if none were sent to it, sent.get(-1) throws.
	 */
	private static CompoundTag lastSentTo(Object target) {
		List<SimpleChannel.Sent> sent = MakeHasteMod.PACKET_HANDLER.sent.stream().filter(s -> s.target().target() == target).toList();
		return sent.get(sent.size() - 1).data().m_130260_();
	}

	@Test
	void loginSendsTheMapAndPlayerVariablesAndChangesAreSynced() {
		// The first packet sent to the player at login still carries cheatdetectvalue "empty", the
		// value before the cheat detector has run.
		assertEquals("empty", MakeHasteMod.PACKET_HANDLER.sent.stream().filter(s -> s.target().target() == player).findFirst().get().data().m_130260_().m_128461_("cheatdetectvalue"));
		player.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("minecraft:story/mine_stone")), "done");
		// Completing the mine_stone criterion raises advancementcount to 1 and sends the new value
		// to that player.
		assertEquals(1, lastSentTo(player).m_128459_("advancementcount"));
		// settimer 2, run at permission level 3, sets timeleft to 2 × 60 = 120 and broadcasts it
		// with PacketDistributor.ALL.
		TestHost.run(player, 3, "settimer 2");
		assertEquals(120, MakeHasteMod.PACKET_HANDLER.sent.getLast().data().m_130260_().m_128459_("timeleft"));
		assertEquals(PacketDistributor.ALL, MakeHasteMod.PACKET_HANDLER.sent.getLast().target().distributor());
	}

	@Test
	void cheatDetectorStoresTheConfigThenFlagsAChangeOnce() {
		// Two ticks let the detector store a value taken from the config; changing SOUNDRANGE then
		// sets HasCheated within three ticks, and the warning shows exactly once.
		tick(server, 2);
		assertNotEquals("empty", map(server).cheatdetectvalue);
		assertFalse(map(server).HasCheated);
		MakeHasteConfiguration.SOUNDRANGE.set(8.0);
		tick(server, 3);
		assertTrue(map(server).HasCheated);
		assertEquals(List.of("[action bar] §4Not eligible for leaderboard anymore!"), player.messages);
	}

	@Test
	void allowedCommandsFlagTheWorld() {
		// A world that allows commands is not flagged on its first tick, only from the second.
		MinecraftServer cheats = TestHost.server(false, true);
		tick(cheats, 1);
		assertFalse(map(cheats).HasCheated);
		tick(cheats, 1);
		assertTrue(map(cheats).HasCheated);
	}

	@Test
	void advancementsCountOneAndTheDragonTen() {
		// The same criterion awarded twice counts once.
		player.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("minecraft:story/mine_stone")), "done");
		player.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("minecraft:story/mine_stone")), "done");
		assertEquals(1, vars(player).advancementcount);
		// kill_dragon adds 10, so 1 + 10 = 11.
		player.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("minecraft:end/kill_dragon")), "done");
		assertEquals(11, vars(player).advancementcount);
	}

	@Test
	void maxPlayersOnlyGrowsAtLogin() {
		// Steve's login makes two players, so maxplayers becomes 2; after it is set to 5 by hand,
		// a third login with 3 players leaves it at 5.
		join(server, "Steve");
		assertEquals(2, map(server).maxplayers);
		map(server).maxplayers = 5;
		join(server, "Sam");
		assertEquals(5, map(server).maxplayers);
	}

	@Test
	void respawnCarriesTheDetectorAndTheVariablesOver() {
		player.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22100_(1);
		vars(player).advancementcount = 7;
		// After the respawn, the new player object must carry both the detector attribute's base
		// value and the player variables.
		ServerPlayer respawned = server.m_6846_().m_11236_(player, false);
		assertEquals(1, respawned.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22115_());
		assertEquals(7, vars(respawned).advancementcount);
	}
}
