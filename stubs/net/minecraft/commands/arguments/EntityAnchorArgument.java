// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
