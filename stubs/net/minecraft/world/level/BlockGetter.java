// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	BlockState m_8055_(BlockPos pos);

	FluidState m_6425_(BlockPos pos);

	/**
	 * Walks the blocks along the ray and hits the first one that is not air, on the face the ray
	 * enters.
	 */
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from;
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {context.to.f_82479_ - start[0], context.to.f_82480_ - start[1], context.to.f_82481_ - start[2]};
		int[] cell = new int[3];
		int[] step = new int[3];
		double[] next = new double[3];
		double[] across = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(start[i]);
			step[i] = delta[i] > 0 ? 1 : -1;
			across[i] = delta[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(delta[i]);
			next[i] = delta[i] == 0 ? Double.POSITIVE_INFINITY : (delta[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * across[i];
		}
		Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
		Direction face = Direction.UP;
		double t = 0;
		while (t <= 1) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			// Any non-air state counts as a full-cube hit, whatever the context's block and fluid
			// modes, where the game tests the block and fluid shapes that the context selects.
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(from.m_82549_(new Vec3(delta[0], delta[1], delta[2]).m_82490_(t)), face, pos, false);
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			t = next[axis];
			cell[axis] += step[axis];
			next[axis] += across[axis];
			face = faces[axis][step[axis] > 0 ? 1 : 0];
		}
		return BlockHitResult.m_82426_(context.to, face, BlockPos.m_274561_(context.to.f_82479_, context.to.f_82480_, context.to.f_82481_));
	}
}
