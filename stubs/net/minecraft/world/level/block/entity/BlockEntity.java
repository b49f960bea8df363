// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;

	/**
	 * Drops pos and state, which the game's keeps and exposes.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
	}

	public BlockEntityType<?> m_58903_() {
		return type;
	}

	public boolean m_7531_(int id, int param) {
		return false;
	}
}
