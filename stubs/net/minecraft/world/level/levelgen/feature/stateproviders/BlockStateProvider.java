// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
	public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

	public static BlockStateProvider m_191382_(BlockState state) {
		return new BlockStateProvider() {
			@Override
			public BlockState m_213972_(RandomSource random, BlockPos pos) {
				return state;
			}
		};
	}
}
