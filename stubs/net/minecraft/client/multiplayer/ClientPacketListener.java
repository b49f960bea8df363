// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collection;

public class ClientPacketListener {
	private final Collection<PlayerInfo> onlinePlayers = new ArrayList<>();

	public Collection<PlayerInfo> m_105142_() {
		return onlinePlayers;
	}
}
