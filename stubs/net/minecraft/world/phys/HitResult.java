// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.phys;

public abstract class HitResult {
	public abstract Type m_6662_();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
