// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}
}
