// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
