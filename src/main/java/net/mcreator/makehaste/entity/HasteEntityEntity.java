/*
 * Hostile mob whose only custom behaviour is to run HasteEntityOnEntityTickUpdateProcedure, with
 * m_9236_() and itself, after the inherited m_6075_ work each time that method runs. It keeps
 * Monster's attribute set unchanged, and the packet constructor ignores the packet and builds the
 * entity from the registered HASTE_ENTITY type.
 */
package net.mcreator.makehaste.entity;

import net.mcreator.makehaste.init.MakeHasteModEntities;
import net.mcreator.makehaste.procedures.HasteEntityOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class HasteEntityEntity extends Monster {
	public HasteEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MakeHasteModEntities.HASTE_ENTITY.get(), world);
	}

	public HasteEntityEntity(EntityType<HasteEntityEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		HasteEntityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_();
	}
}
