// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.IItemHandlerModifiable;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private final String name;
	private final LazyOptional<IItemHandlerModifiable> mainInventory = LazyOptional.of(() -> new IItemHandlerModifiable() {
		@Override
		public int getSlots() {
			return inventory.f_35974_.size();
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return inventory.f_35974_.get(slot);
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			inventory.f_35974_.set(slot, stack);
		}
	});

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
		eyeHeight = 1.62f;
	}

	public static AttributeSupplier.Builder m_36340_() {
		// Sets only movement speed, to 0.1, where the game's player also gets attack damage,
		// attack speed and luck.
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.1);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Hands out the 36 main slots for any side, alive or not, where Forge's player gives them
		// only to a living player and only for a vertical side.
		return capability == ForgeCapabilities.ITEM_HANDLER ? mainInventory.cast() : super.getCapability(capability, side);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		// Only stores the stack, where the game's also runs its equip handling for the old and new
		// stack.
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
