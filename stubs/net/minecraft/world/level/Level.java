// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;

/**
 * Blocks, block entities and entities are kept in memory. No client runs here, so sounds reach no
 * one.
 */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, Block> scheduledTicks = new LinkedHashMap<>();
	protected final Map<BlockPos, Long> scheduledTimes = new HashMap<>();
	protected long gameTime;
	private final boolean isClientSide;
	private final LevelData levelData;

	protected Level(LevelData levelData, boolean isClientSide) {
		this.levelData = levelData;
		this.isClientSide = isClientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Any position with no stored state reads as air, at any height, where the game gives void
		// air outside the build height.
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	@Nullable
	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			BlockEntity blockEntity = state.m_60734_() instanceof EntityBlock entityBlock ? entityBlock.m_142194_(pos, state) : null;
			if (blockEntity != null)
				blockEntities.put(pos, blockEntity);
		}
		// The flags are ignored, so no neighbour updates run, and the old state gets no onRemove
		// call as it does in the game.
		if (!isClientSide)
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> m_8583_() {
		return new ArrayList<>(entities);
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		// One tick per position whatever the block, where the game's tick list refuses only the
		// same block at the same position.
		if (!isClientSide && !scheduledTicks.containsKey(pos)) {
			scheduledTicks.put(pos, block);
			scheduledTimes.put(pos, gameTime + delay);
		}
	}

	@Override
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.DATA_PACKS;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Nullable
	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
