/*
 * Lever block entity with no fields or behaviour of its own; the constructor reads the LEVER type,
 * so it can only run once that type is registered.
 */
package net.mcreator.makehaste.block.entity;

import net.mcreator.makehaste.init.MakeHasteModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LeverBlockEntity extends BlockEntity {
	public LeverBlockEntity(BlockPos position, BlockState state) {
		super(MakeHasteModBlockEntities.LEVER.get(), position, state);
	}
}
