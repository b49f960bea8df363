/*
 * Runs once per player each tick and applies a fixed sequence of per-player effects. It shows a
 * countdown readout when a certain item is held, and schedules a tick on a lever block hit by a
 * 50-block view ray. It freezes position and facing while the world-wide timeleft lies in a
 * window, and breaks inventory and armor items past half durability. Finally it applies health and
 * movement-speed attribute modifiers chosen by config values. The timeleft comes from
 * MakeHasteModVariables.MapVariables, and the frozen position and view come from the per-player
 * capability, which is written every tick outside the window and read inside it.
 */
package net.mcreator.makehaste.procedures;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModBlocks;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class on the Forge event bus, so onPlayerTick is called without
 * explicit registration; the class keeps no fields of its own.
 */
@Mod.EventBusSubscriber
public class MakeLeverUpdateOnSightProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a START and an END phase, so filtering on END runs the
		// effects once per tick instead of twice; the player's own level and coordinates become
		// world, x, y and z.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, which the private body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Step order matters: the capability snapshot must be written on ticks outside the time window
	 * so that the freeze branch has values to restore.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values for the wear-and-tear loops below: iteme holds the stack being checked,
		// and iter mirrors the loop counter as the slot index, reset to 0 before each loop.
		ItemStack iteme = ItemStack.f_41583_;
		double iter = 0;
		// Only the item of the stack returned by m_21205_ is compared; entities that are not
		// LivingEntity compare the empty stack and get no readout.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42524_) {
			// The message is sent only when m_5776_ is false for the player's level. With CRYPTMOD
			// at 1 or more the fixed text XX:XX replaces the time; otherwise timeleft plus 60 goes
			// through NormalizeTimeLeftProcedure, so a timeleft of -30 is formatted from 30. The
			// §e prefix is Minecraft's yellow colour code.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_("§e" + ((MakeHasteConfiguration.CRYPTMOD.get() >= 1 ? "XX:XX" : NormalizeTimeLeftProcedure.execute(MakeHasteModVariables.MapVariables.get(world).timeleft + 60)))),
						true);
		}
		// Schedule a tick on the lever block the entity is looking at (up to 50 blocks away)
		if (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK) {
			// The view ray is cast again for each of the X, Y and Z coordinates of the hit block,
			// so this block casts it up to ten times per tick. Every cast starts at the eye
			// position m_20299_(1f) and ends 50 blocks along m_20252_(1f), and only a block equal
			// to MakeHasteModBlocks.LEVER passes.
			if (world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)),
					ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_())).m_60734_() == MakeHasteModBlocks.LEVER.get()) {
				// The tick is scheduled with a delay of 0 for the block read again at the hit
				// position, and this repeats on every tick the player keeps the lever in view.
				world.m_186460_(new BlockPos(
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_()),
						world.m_8055_(new BlockPos(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)),
								ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.COLLIDER,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()))
								.m_60734_(),
						0);
			}
		}
		// Inside this time window the entity is held at its stored position and view; otherwise the current ones are stored
		if (MakeHasteModVariables.MapVariables.get(world).timeleft < -1850 && MakeHasteModVariables.MapVariables.get(world).timeleft > -2100) {
			// Both bounds of the window are exclusive: a timeleft of -2000 freezes the entity,
			// while -1850 and -2100 do not. The three stuckpos values are read from the
			// capability; an entity without it falls back to a fresh PlayerVariables instance and
			// its default values.
			entity.m_6021_((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposX,
					(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposY,
					(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposZ);
			// Server players also get the stored position sent through f_8906_, keeping the
			// entity's current rotation.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposX,
						(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposY,
						(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposZ, entity.m_146908_(),
						entity.m_146909_());
			// The look target is the stored position offset by the stored view components, seen from
			// the feet that were just moved there, so the facing matches what was captured.
			entity.m_7618_(EntityAnchorArgument.Anchor.FEET, new Vec3((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposX
					+ (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckviewX,
					(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposY
							+ (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckviewY,
					(entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckposZ
							+ (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).stuckviewZ));
		} else {
			{
				// Outside the window the six snapshot fields are overwritten every tick, so on the
				// first tick inside the window the held position is where the entity stood on the
				// tick before. Each field is written and synced on its own, which gives six
				// syncPlayerVariables calls per tick; entities without the capability store
				// nothing.
				double _setval = entity.m_20185_();
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stuckposX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stuckposY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stuckposZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The view fields take the three components of the vector from m_20154_; the
				// freeze branch adds them to the stored position to build its look target.
				double _setval = entity.m_20154_().f_82479_;
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stuckviewX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20154_().f_82480_;
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stuckviewY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20154_().f_82481_;
				entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stuckviewZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Items and armor worn past half their durability break
		if (MakeHasteConfiguration.WEARANDTEAR.get()) {
			// The main-inventory pass walks item-handler slots 0 through 35 and checks the stack
			// of each slot in turn.
			iter = 0;
			for (int index0 = 0; index0 < 36; index0++) {
				iteme = new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (iter), entity).m_41777_();
				// A damageable stack breaks when damage * 2 > max damage: with a maximum of 250,
				// damage 126 gives 252 and breaks, while damage 125 gives exactly 250 and
				// survives.
				if (iteme.m_41763_() && (iteme.m_41773_() * 2 > iteme.m_41776_())) {
					// The break sound plays at volume 1 and pitch 0.5 at the player's x, y, z,
					// through one of two calls chosen by m_5776_ of the level.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 0.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 0.5f, false);
						}
					}
					// On a ServerLevel the standard particle command runs from a
					// permission-level-4 source at x, y, z, spawning five item particles of the
					// broken item one block up with zero spread and speed 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle minecraft:item " + ForgeRegistries.ITEMS.getKey(iteme.m_41720_()).toString() + " ~ ~1 ~ 0 0 0 0.1 5");
					{
						// The slot is replaced with a one-item stack built from Blocks.f_50016_,
						// and only when the handler is IItemHandlerModifiable; other handlers
						// leave the slot as it is.
						int _slotid = (int) (iter);
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
								_modHandlerEnt.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				iter = iter + 1;
			}
			iter = 0;
			// The armor pass reads indices 0 to 3 of EquipmentSlot.Type.ARMOR and uses the same
			// break rule, sound and particles as the inventory pass.
			for (int index1 = 0; index1 < 4; index1++) {
				iteme = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (iter))) : ItemStack.f_41583_).m_41777_();
				if (iteme.m_41763_() && (iteme.m_41773_() * 2 > iteme.m_41776_())) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 0.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.NEUTRAL, 1, 0.5f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle minecraft:item " + ForgeRegistries.ITEMS.getKey(iteme.m_41720_()).toString() + " ~ ~1 ~ 0 0 0 0.1 5");
					// Players have the armor list of their inventory written at the same index,
					// followed by m_6596_; other living entities get the slot set through m_8061_.
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set((int) (iter), new ItemStack(Blocks.f_50016_));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, (int) (iter)), new ItemStack(Blocks.f_50016_));
				}
				iter = iter + 1;
			}
		}
		// HPMOD selects a MULTIPLY_TOTAL modifier on Attributes.f_22276_ under one fixed UUID.
		// Value 2 uses -0.98, so a base of 20 becomes 20 * 0.02 = 0.4, and value 1 uses -0.5,
		// which gives 10. Any other value takes the last branch, which passes the modifier to
		// m_22130_ instead of adding it.
		if (MakeHasteConfiguration.HPMOD.get() == 2) {
			// The add call runs only when the m_22109_ check on the same modifier returns false.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(UUID.fromString("ddd4129d-2107-4509-897d-11654b073e6c"), "Modifier_Health", -0.98, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22118_(new AttributeModifier(UUID.fromString("ddd4129d-2107-4509-897d-11654b073e6c"), "Modifier_Health", -0.98, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else if (MakeHasteConfiguration.HPMOD.get() == 1) {
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22109_(new AttributeModifier(UUID.fromString("ddd4129d-2107-4509-897d-11654b073e6c"), "Modifier_Health", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22118_(new AttributeModifier(UUID.fromString("ddd4129d-2107-4509-897d-11654b073e6c"), "Modifier_Health", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22130_(new AttributeModifier(UUID.fromString("ddd4129d-2107-4509-897d-11654b073e6c"), "Modifier_Health", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// Branch order matters: the two tests that include m_6144_ are checked before the plain
		// MOVEMENTMOD == 2 test, and MOVEMENTMOD 1 with m_6144_ false falls through to the last
		// branch. Each branch first passes the modifier with this UUID to m_22130_ and then runs
		// its guarded add. Here -0.6 leaves a factor of 0.4, so a value of 0.1 becomes 0.04.
		if (MakeHasteConfiguration.MOVEMENTMOD.get() == 2 && entity.m_6144_()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.6, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22118_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.6, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else if (MakeHasteConfiguration.MOVEMENTMOD.get() == 1 && entity.m_6144_()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			// MOVEMENTMOD 1 while m_6144_ holds uses -0.5, which halves the value.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22118_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else if (MakeHasteConfiguration.MOVEMENTMOD.get() == 2) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
			// With -0.2 the MULTIPLY_TOTAL factor is 0.8, so a value of 0.1 becomes 0.08.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.2, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22118_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("b3582746-4b6c-4b42-acfe-2c73a0848b96"), "Modifier_Movement", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// A separate UUID lets this modifier apply alongside the movement modifier above.
		// MULTIPLY_TOTAL factors multiply, so -0.2 here and -0.2 from MOVEMENTMOD 2 give 0.8 * 0.8
		// = 0.64 of the value. With MOVEMENTMOD 2 the amount is fixed at -0.2 instead of following
		// health.
		if (MakeHasteConfiguration.INJURIES.get() && MakeHasteConfiguration.MOVEMENTMOD.get() == 2) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", -0.4, AttributeModifier.Operation.MULTIPLY_TOTAL));
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22109_(new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", -0.2, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22118_(new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", -0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else if (MakeHasteConfiguration.INJURIES.get()) {
			// Slowdown scales with missing health
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", -0.4, AttributeModifier.Operation.MULTIPLY_TOTAL));
			// The amount is (1 - health / max health) * -0.5, capped at 0 by Math.min: at 10 of 20
			// health it is (1 - 0.5) * -0.5 = -0.25, at 5 of 20 it is -0.375, and at full health
			// it is 0.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", Math.min(0,
					(1 - ((entity instanceof LivingEntity _livingEntity3) ? _livingEntity3.m_21223_() : -1)
							/ ((entity instanceof LivingEntity _livingEntity5) ? _livingEntity5.m_21233_() : -1))
							* -0.5),
					AttributeModifier.Operation.MULTIPLY_TOTAL))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22118_(
						new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", Math.min(0,
								(1 - ((entity instanceof LivingEntity _livingEntity10) ? _livingEntity10.m_21223_() : -1)
										/ ((entity instanceof LivingEntity _livingEntity12) ? _livingEntity12.m_21233_() : -1))
										* -0.5),
								AttributeModifier.Operation.MULTIPLY_TOTAL));
			}
		} else {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22130_(new AttributeModifier(UUID.fromString("5b917203-b0af-4dbf-8b7d-3f7f27fc69d7"), "Modifier_Movement_Injuries", -0.4, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}
}
