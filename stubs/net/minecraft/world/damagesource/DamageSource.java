// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type) {
		this.type = type;
	}

	public String m_19385_() {
		return type.m_203334_().msgId();
	}
}
