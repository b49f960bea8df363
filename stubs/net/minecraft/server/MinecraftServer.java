// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * A server with one level, the overworld. Starting it registers the commands.
 */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;

	public MinecraftServer(PrimaryLevelData levelData) {
		levels.put(Level.f_46428_, new ServerLevel(this, levelData));
		ServerLifecycleHooks.handleServerAboutToStart(this);
		commands = new Commands();
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public int m_7416_() {
		return playerList.m_11314_().size();
	}

	/**
	 * This server is a dedicated one, never a single-player game's.
	 */
	public boolean m_129792_() {
		return false;
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	/**
	 * No ServerTickEvent is posted here, unlike a Forge server, which posts one at the start and
	 * end of each tick.
	 */
	public void tick() {
		for (ServerLevel level : levels.values())
			level.tick();
		for (ServerPlayer player : playerList.m_11314_())
			player.m_8119_();
	}
}
