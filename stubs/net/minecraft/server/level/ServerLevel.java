// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.ServerLevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final RandomSource random = RandomSource.m_216327_();

	public ServerLevel(MinecraftServer server, ServerLevelData levelData) {
		super(levelData, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return m_8583_().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	/**
	 * Runs the block ticks that are due, where the block is still the one scheduled, then ticks
	 * every entity but the players, which the server ticks.
	 */
	public void tick() {
		gameTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		for (Map.Entry<BlockPos, Block> tick : new ArrayList<>(scheduledTicks.entrySet())) {
			if (scheduledTimes.get(tick.getKey()) > gameTime)
				continue;
			scheduledTicks.remove(tick.getKey());
			scheduledTimes.remove(tick.getKey());
			BlockState state = m_8055_(tick.getKey());
			if (state.m_60734_() == tick.getValue())
				state.m_60734_().m_213897_(state, this, tick.getKey(), random);
		}
		// Entities tick here even with no players online; Minecraft stops after the level has been
		// empty for 300 ticks unless chunks are forced.
		for (Entity entity : m_8583_())
			if (!(entity instanceof Player) && !entity.m_213877_())
				entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}
}
