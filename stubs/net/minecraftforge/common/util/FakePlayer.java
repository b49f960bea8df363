// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * A player no one plays: it is on no level's player list and drops the messages it gets.
 */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.m_7654_(), level, name);
	}

	@Override
	protected void receive(String message) {
	}
}
