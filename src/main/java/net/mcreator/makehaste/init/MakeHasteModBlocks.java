/*
 * Registers one block, the mod's own LeverBlock, under the id lever in the make_haste block
 * registry.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.block.LeverBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MakeHasteModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "make_haste");
	/**
	 * The LeverBlock here is the mod's class, not the vanilla lever, and a new instance is built
	 * only when registration runs.
	 */
	public static final RegistryObject<Block> LEVER = REGISTRY.register("lever", () -> new LeverBlock());
}
