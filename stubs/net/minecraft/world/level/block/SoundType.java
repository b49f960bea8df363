// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56743_ = new SoundType();
}
