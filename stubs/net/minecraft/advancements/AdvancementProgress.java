// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.advancements;

public class AdvancementProgress {
	private boolean done;

	public boolean m_8193_() {
		return done;
	}

	public boolean m_8196_(String criterion) {
		boolean changed = !done;
		done = true;
		return changed;
	}
}
