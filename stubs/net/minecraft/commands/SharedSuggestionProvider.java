// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.commands;

public interface SharedSuggestionProvider {
	boolean m_6761_(int level);
}
