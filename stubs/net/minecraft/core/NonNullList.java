// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	private NonNullList(Object[] items) {
		this.items = items;
	}

	public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
		Object[] items = new Object[size];
		// A null default is not rejected here; the game's withSize refuses it.
		Arrays.fill(items, defaultValue);
		return new NonNullList<>(items);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E get(int index) {
		return (E) items[index];
	}

	@SuppressWarnings("unchecked")
	@Override
	public E set(int index, E value) {
		E old = (E) items[index];
		items[index] = java.util.Objects.requireNonNull(value);
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
