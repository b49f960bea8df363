// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.level.storage;

/**
 * The world's settings: hardcore, and whether cheats (commands) are allowed.
 */
public class PrimaryLevelData implements ServerLevelData {
	private final boolean hardcore;
	private final boolean allowCommands;

	public PrimaryLevelData(boolean hardcore, boolean allowCommands) {
		this.hardcore = hardcore;
		this.allowCommands = allowCommands;
	}

	@Override
	public boolean m_5466_() {
		return hardcore;
	}

	@Override
	public boolean m_5468_() {
		return allowCommands;
	}
}
