// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
