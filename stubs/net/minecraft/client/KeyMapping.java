// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.client;

import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
	private boolean isDown;

	public boolean m_90857_() {
		return isDown;
	}

	public void m_7249_(boolean down) {
		isDown = down;
	}

	public KeyModifier getKeyModifier() {
		return KeyModifier.NONE;
	}
}
