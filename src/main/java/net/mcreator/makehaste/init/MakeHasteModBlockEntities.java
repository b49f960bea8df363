/*
 * Deferred register for the mod's block entity types, holding only "lever", which builds
 * LeverBlockEntity for the LEVER block. Its supplier calls MakeHasteModBlocks.LEVER.get(), so it
 * must not run before blocks are registered.
 */
package net.mcreator.makehaste.init;

import net.mcreator.makehaste.block.entity.LeverBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MakeHasteModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "make_haste");
	public static final RegistryObject<BlockEntityType<?>> LEVER = REGISTRY.register("lever", () -> BlockEntityType.Builder.m_155273_(LeverBlockEntity::new, MakeHasteModBlocks.LEVER.get()).m_58966_(null));
}
