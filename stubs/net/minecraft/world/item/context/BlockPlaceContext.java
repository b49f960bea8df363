// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Level level, @Nullable Player player, BlockHitResult hitResult) {
		super(level, player, hitResult);
	}

	/**
	 * Air and water are replaced where they were clicked; against any other block the new one goes
	 * on the clicked face.
	 */
	@Override
	public BlockPos m_8083_() {
		BlockPos clicked = hitResult.m_82425_();
		var block = m_43725_().m_8055_(clicked).m_60734_();
		return block == Blocks.f_50016_ || block == Blocks.f_49990_ ? clicked : clicked.m_121945_(hitResult.m_82434_());
	}
}
