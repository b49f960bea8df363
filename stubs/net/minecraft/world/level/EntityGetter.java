// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public interface EntityGetter {
	List<? extends Player> m_6907_();
}
