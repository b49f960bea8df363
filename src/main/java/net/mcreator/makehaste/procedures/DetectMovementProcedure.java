/*
 * Runs once per player tick to drive a timed encounter that hurts the player for moving or turning
 * during a short check window. The client path writes whether any of five key bindings is held
 * into the A_90_MOVEMENT_DETECTOR attribute. The other path derives the same flag from position
 * change since the previous tick, or from those keys, and then advances a countdown kept in the
 * player capability. The countdown a90state drops by one each tick, and its value selects the
 * phase: idle spawn roll, check window, cooldown, or a delayed hit after detection. Position, yaw
 * and pitch are saved at the end of each tick on that path, so every comparison is against the
 * tick before.
 */
package net.mcreator.makehaste.procedures;

import javax.annotation.Nullable;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModAttributes;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick handler is
 * found without explicit registration.
 */
@Mod.EventBusSubscriber
public class DetectMovementProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player runs through the logic once per tick
		// rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It delegates with a null event, which the body
	 * tolerates because it never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any config or capability read.
		if (entity == null)
			return;
		// A frequency of zero or less disables everything, including the spawn roll below, whose
		// chance is 1 divided by the frequency. Non-living entities get -1 here and so also fail
		// the > 0 test.
		if ((!(MakeHasteConfiguration.A90FREQUENCY.get() <= 0) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)) {
			// The true branch reads client key bindings through Minecraft and only sets the
			// attribute. Only the else path touches the capability countdown.
			if (world.m_5776_()) {
				// a key only counts as held when its bound modifier (if any) is held too
				if (!new Object() {
					// Returns true when the first of the five bindings is down. Each of the
					// anonymous objects below repeats this test for another binding.
					public boolean getValue() {
						boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
						if (retBool) {
							if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
								retBool = Screen.m_96638_();
							} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
								retBool = Screen.m_96637_();
							} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
								retBool = Screen.m_96639_();
							}
						}
						return retBool;
					}
				}.getValue() && !new Object() {
					public boolean getValue() {
						boolean retBool = Minecraft.m_91087_().f_91066_.f_92085_.m_90857_();
						if (retBool) {
							if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("SHIFT")) {
								retBool = Screen.m_96638_();
							} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("CONTROL")) {
								retBool = Screen.m_96637_();
							} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("ALT")) {
								retBool = Screen.m_96639_();
							}
						}
						return retBool;
					}
				}.getValue() && !new Object() {
					public boolean getValue() {
						boolean retBool = Minecraft.m_91087_().f_91066_.f_92087_.m_90857_();
						if (retBool) {
							if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("SHIFT")) {
								retBool = Screen.m_96638_();
							} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("CONTROL")) {
								retBool = Screen.m_96637_();
							} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("ALT")) {
								retBool = Screen.m_96639_();
							}
						}
						return retBool;
					}
				}.getValue() && !new Object() {
					public boolean getValue() {
						boolean retBool = Minecraft.m_91087_().f_91066_.f_92086_.m_90857_();
						if (retBool) {
							if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("SHIFT")) {
								retBool = Screen.m_96638_();
							} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("CONTROL")) {
								retBool = Screen.m_96637_();
							} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("ALT")) {
								retBool = Screen.m_96639_();
							}
						}
						return retBool;
					}
				}.getValue() && !new Object() {
					public boolean getValue() {
						boolean retBool = Minecraft.m_91087_().f_91066_.f_92088_.m_90857_();
						if (retBool) {
							if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("SHIFT")) {
								retBool = Screen.m_96638_();
							} else if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("CONTROL")) {
								retBool = Screen.m_96637_();
							} else if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("ALT")) {
								retBool = Screen.m_96639_();
							}
						}
						return retBool;
					}
				}.getValue()) {
					// No key is held, so the detector base value becomes 0. The attribute is
					// written only when the entity's attribute map contains it.
					if (entity instanceof LivingEntity _livEnt)
						if (_livEnt.m_21204_().m_22171_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()))
							_livEnt.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22100_(0);
				} else {
					// At least one key is held, so the detector becomes 1.
					if (entity instanceof LivingEntity _livEnt)
						if (_livEnt.m_21204_().m_22171_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()))
							_livEnt.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22100_(1);
				}
			} else {
				// outside single player the movement is measured from the position, otherwise the movement keys are read
				if ((MakeHasteConfiguration.A90MOVETOLERANCE.get() >= 0
						&& (!world.m_5776_() && world.m_7654_() != null && !ServerLifecycleHooks.getCurrentServer().m_129792_()
								? Math.sqrt((entity.m_20185_() - (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MakeHasteModVariables.PlayerVariables())).lastx)
										* (entity.m_20185_() - (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MakeHasteModVariables.PlayerVariables())).lastx)
										+ (entity.m_20186_() - (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MakeHasteModVariables.PlayerVariables())).lasty)
												* (entity.m_20186_() - (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new MakeHasteModVariables.PlayerVariables())).lasty)
										+ (entity.m_20189_() - (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MakeHasteModVariables.PlayerVariables())).lastz)
												* (entity.m_20189_() - (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new MakeHasteModVariables.PlayerVariables())).lastz)) > MakeHasteConfiguration.A90MOVETOLERANCE
								.get()
								: new Object() {
									public boolean getValue() {
										boolean retBool = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
										if (retBool) {
											if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("SHIFT")) {
												retBool = Screen.m_96638_();
											} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("CONTROL")) {
												retBool = Screen.m_96637_();
											} else if (Minecraft.m_91087_().f_91066_.f_92089_.getKeyModifier().toString().equals("ALT")) {
												retBool = Screen.m_96639_();
											}
										}
										return retBool;
									}
								}.getValue() || new Object() {
									public boolean getValue() {
										boolean retBool = Minecraft.m_91087_().f_91066_.f_92085_.m_90857_();
										if (retBool) {
											if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("SHIFT")) {
												retBool = Screen.m_96638_();
											} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("CONTROL")) {
												retBool = Screen.m_96637_();
											} else if (Minecraft.m_91087_().f_91066_.f_92085_.getKeyModifier().toString().equals("ALT")) {
												retBool = Screen.m_96639_();
											}
										}
										return retBool;
									}
								}.getValue() || new Object() {
									public boolean getValue() {
										boolean retBool = Minecraft.m_91087_().f_91066_.f_92087_.m_90857_();
										if (retBool) {
											if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("SHIFT")) {
												retBool = Screen.m_96638_();
											} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("CONTROL")) {
												retBool = Screen.m_96637_();
											} else if (Minecraft.m_91087_().f_91066_.f_92087_.getKeyModifier().toString().equals("ALT")) {
												retBool = Screen.m_96639_();
											}
										}
										return retBool;
									}
								}.getValue() || new Object() {
									public boolean getValue() {
										boolean retBool = Minecraft.m_91087_().f_91066_.f_92086_.m_90857_();
										if (retBool) {
											if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("SHIFT")) {
												retBool = Screen.m_96638_();
											} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("CONTROL")) {
												retBool = Screen.m_96637_();
											} else if (Minecraft.m_91087_().f_91066_.f_92086_.getKeyModifier().toString().equals("ALT")) {
												retBool = Screen.m_96639_();
											}
										}
										return retBool;
									}
								}.getValue() || new Object() {
									public boolean getValue() {
										boolean retBool = Minecraft.m_91087_().f_91066_.f_92088_.m_90857_();
										if (retBool) {
											if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("SHIFT")) {
												retBool = Screen.m_96638_();
											} else if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("CONTROL")) {
												retBool = Screen.m_96637_();
											} else if (Minecraft.m_91087_().f_91066_.f_92088_.getKeyModifier().toString().equals("ALT")) {
												retBool = Screen.m_96639_();
											}
										}
										return retBool;
									}
								}.getValue()))) {
					// Moving means either the position moved more than the tolerance since the
					// stored one, or, in the other case, one of the five keys is held. Example:
					// last (0, 64, 0), now (3, 64, 4), distance sqrt(9 + 0 + 16) = 5, tolerance 2;
					// 5 > 2, so the detector becomes 1.
					if (entity instanceof LivingEntity _livEnt)
						if (_livEnt.m_21204_().m_22171_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()))
							_livEnt.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22100_(1);
				} else {
					// Reached when nothing moved, and also whenever A90MOVETOLERANCE is negative,
					// because the && then short-circuits to false. A negative tolerance therefore
					// always makes the detector read 0 on this path.
					if (entity instanceof LivingEntity _livEnt)
						if (_livEnt.m_21204_().m_22171_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()))
							_livEnt.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22100_(0);
				}
				// The phase chain checks a pending detection (negative a90isplayerdetected) first,
				// then the idle roll below -40, then the check window, then the cooldown below
				// -24. States that are not below -24 and not inside the window match no branch and
				// only count down.
				if ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MakeHasteModVariables.PlayerVariables())).a90isplayerdetected < 0) {
					// a90isplayerdetected holds the countdown value at the moment of detection,
					// and the countdown falls by one per tick, so the difference reaches 20
					// exactly 20 ticks later. Example: detected at -10, the hit fires when
					// a90state is -30.
					if ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MakeHasteModVariables.PlayerVariables())).a90isplayerdetected
							- (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MakeHasteModVariables.PlayerVariables())).a90state == 20) {
						// Hurts the entity by 18 with a DamageSource bound to the registry entry
						// keyed make_haste:a_90_damage, looked up through the world's registry
						// access.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("make_haste:a_90_damage")))), 18);
						{
							// Clearing the record lets the chain fall back to the countdown phases
							// on the next tick. The 20-tick test can match only once per
							// detection, because the difference keeps growing.
							double _setval = 0;
							entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.a90isplayerdetected = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MakeHasteModVariables.PlayerVariables())).a90state < -40) {
					{
						// Idle phase, reached once the countdown is below -40. The active flag is
						// cleared on every tick while waiting.
						boolean _setval = false;
						entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.isA90activated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The spawn roll is skipped when m_6069_ is true or f_19789_ exceeds 3.
					// Example: A90FREQUENCY 200 gives a chance of 1/200 = 0.005 per tick.
					if (!entity.m_6069_()
							&& !(entity.f_19789_ > 3) && Math.random() < 1.0F / (float) (double) MakeHasteConfiguration.A90FREQUENCY.get()) {
						{
							// Setting 1 restarts the cycle. After this tick's decrement the state
							// is 0, and the check window opens once the state drops below -24 +
							// A90FRAMESCHECKED.
							double _setval = 1;
							entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.a90state = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// a90posX and a90posY get random values drawn with the bounds 0.1 and
							// 0.9. This procedure only writes them and never reads them.
							double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9);
							entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.a90posX = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.9);
							entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.a90posY = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Sound commands run only on the server side with a server present. They
						// go through its command dispatcher at permission level 4, positioned at
						// the entity, so @p resolves to the player nearest that position.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"playsound make_haste:a90spawn hostile @p ~ ~ ~ 0.5 1 1");
						}
					}
				} else if ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MakeHasteModVariables.PlayerVariables())).a90state < -24 + MakeHasteConfiguration.A90FRAMESCHECKED.get()
						&& (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MakeHasteModVariables.PlayerVariables())).a90state > -24) {
					// With A90FRAMESCHECKED = 10 the check window covers states -23 through -15:
					// nine ticks, starting 24 ticks after the spawn tick. The player passes when
					// the detector reads 0 (or the attribute is missing) and yaw and pitch each
					// stay within A90MOUSETOLERANCE of the previous tick's values; a negative
					// tolerance skips the turning test. Example: tolerance 2, last yaw 90, current
					// yaw 91.5 lies inside 88 to 92.
					if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get())
							? _livEnt2.m_21051_(MakeHasteModAttributes.A_90_MOVEMENT_DETECTOR.get()).m_22115_()
							: 0) == 0
							&& (MakeHasteConfiguration.A90MOUSETOLERANCE.get() < 0 || entity.m_146908_() <= (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MakeHasteModVariables.PlayerVariables())).lastyaw + MakeHasteConfiguration.A90MOUSETOLERANCE.get()
									&& entity.m_146908_() >= (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MakeHasteModVariables.PlayerVariables())).lastyaw - MakeHasteConfiguration.A90MOUSETOLERANCE.get()
									&& entity.m_146909_() <= (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MakeHasteModVariables.PlayerVariables())).lastpitch + MakeHasteConfiguration.A90MOUSETOLERANCE.get()
									&& entity.m_146909_() >= (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MakeHasteModVariables.PlayerVariables())).lastpitch
											- MakeHasteConfiguration.A90MOUSETOLERANCE.get())) {
						{
							// The player held still this tick, so the active flag stays off.
							boolean _setval = false;
							entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.isA90activated = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// Movement was seen, so the spawn sound is stopped first, whichever of the
						// two outcomes below follows.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"stopsound @p hostile make_haste:a90spawn");
						}
						// If m_21055_ passes for Items.f_42747_, the encounter is banished instead
						// of attacking.
						if (entity instanceof LivingEntity _entity && _entity.m_21055_(Items.f_42747_)) {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
												entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										"playsound make_haste:a90_banish ambient @p ~ ~ ~ 0.5 1 1");
							}
							{
								// Setting -24 closes the window. After this tick's decrement the
								// state is -25, so the next tick lands in the cooldown branch,
								// which clears both flags.
								double _setval = -24;
								entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.a90state = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								// Asks the player's inventory to remove items of the same type as
								// Items.f_42747_, passing 1 as the count argument.
								ItemStack _stktoremove = new ItemStack(Items.f_42747_);
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						} else {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
												entity.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, entity.m_7755_().getString(),
												entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										"playsound make_haste:a90attacks hostile @p ~ ~ ~ 0.5 1 1");
							}
							{
								// On an attack the active flag is raised. It stays true until the
								// pending hit resolves and a later phase clears it.
								boolean _setval = true;
								entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.isA90activated = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Recording the current countdown arms the delayed hit tested at
								// the top of the chain. A recorded value of 0 or more would not
								// count as pending.
								double _setval = (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MakeHasteModVariables.PlayerVariables())).a90state;
								entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.a90isplayerdetected = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else if ((entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MakeHasteModVariables.PlayerVariables())).a90state < -24) {
					{
						// Cooldown covers states -25 to -40. Both flags are cleared, so the next
						// spawn roll starts fresh.
						boolean _setval = false;
						entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.isA90activated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.a90isplayerdetected = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The countdown falls by one on every tick of this path, after the phase
					// checks. Each phase therefore sees the value left by the previous tick.
					double _setval = (entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MakeHasteModVariables.PlayerVariables())).a90state
							- 1;
					entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.a90state = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Yaw, pitch and position are stored last, so the next tick's turning and
					// distance tests compare against this tick. Moving these writes above the
					// tests would make every difference zero.
					double _setval = entity.m_146908_();
					entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastyaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_146909_();
					entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastpitch = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each field is set in its own ifPresent and synced on its own, so one tick
					// sends one sync per write. Without the capability the writes are skipped, and
					// reads fall back to a new PlayerVariables.
					double _setval = entity.m_20185_();
					entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastx = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lasty = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastz = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
