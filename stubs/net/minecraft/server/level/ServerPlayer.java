// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

/**
 * Messages the player receives are printed and kept in messages.
 */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	public final List<String> messages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		f_8924_ = server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Minecraft sends the text to the client with the action-bar flag; this stub only records
		// it, and the flag just adds a prefix.
		receive((actionBar ? "[action bar] " : "") + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		receive(message.getString());
	}

	protected void receive(String message) {
		messages.add(message);
		System.out.println("[" + m_7755_().getString() + "] " + message);
	}
}
