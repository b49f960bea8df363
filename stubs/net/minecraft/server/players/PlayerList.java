// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return new ArrayList<>(players);
	}

	public void login(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Replaces the player with a new one at the same place, as after death or the way back from
	 * the End.
	 */
	public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything) {
		ServerPlayer respawned = new ServerPlayer(server, player.m_284548_(), player.m_7755_().getString());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !keepEverything));
		players.set(players.indexOf(player), respawned);
		player.m_146870_();
		respawned.m_6027_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		respawned.m_9236_().m_7967_(respawned);
		return respawned;
	}
}
