// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

/**
 * Holds what is written, in order, as copies; reading takes them back in the same order.
 */
public class FriendlyByteBuf {
	private final Deque<Object> contents = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		contents.add(tag.m_6426_());
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		return contents.poll() instanceof CompoundTag tag ? tag.m_6426_() : null;
	}
}
