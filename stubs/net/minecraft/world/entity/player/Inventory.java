// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/**
	 * Removes up to maxCount matching items (all of them with -1) and returns how many matched;
	 * with 0 it only counts. The crafting grid holds nothing here.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int count = 0;
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_))
			for (ItemStack stack : list) {
				if (stack.m_41619_() || !predicate.test(stack))
					continue;
				int taken = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - count, stack.m_41613_());
				count += maxCount == 0 ? stack.m_41613_() : taken;
				if (maxCount != 0)
					stack.m_41774_(taken);
			}
		return count;
	}

	@Override
	public void m_6596_() {
	}
}
