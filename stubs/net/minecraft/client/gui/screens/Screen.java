// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.client.gui.screens;

/**
 * No keyboard is attached here, so no modifier key is ever held.
 */
public abstract class Screen {
	public static boolean m_96637_() {
		return false;
	}

	public static boolean m_96638_() {
		return false;
	}

	public static boolean m_96639_() {
		return false;
	}
}
