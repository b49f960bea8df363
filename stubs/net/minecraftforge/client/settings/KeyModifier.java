// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.client.settings;

public enum KeyModifier {
	CONTROL, SHIFT, ALT, NONE
}
