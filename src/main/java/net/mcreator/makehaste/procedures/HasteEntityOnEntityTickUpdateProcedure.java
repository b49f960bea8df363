/*
 * Sets the shared timeleft to 0, syncs it through syncData, then, when the level's m_5776_() is
 * false, calls m_146870_ on the ticking entity.
 */
package net.mcreator.makehaste.procedures;

import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HasteEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		MakeHasteModVariables.MapVariables.get(world).timeleft = 0;
		MakeHasteModVariables.MapVariables.get(world).syncData(world);
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
