/*
 * Runs the per-player tick handler through whole server ticks and checks its effects on one joined
 * player: the timer on the action bar, scheduled lever ticks, the jumpscare hold, wear and tear on
 * equipment, and health and speed modifiers. Config values are switched between ticks to turn each
 * feature on or off. A sword item with 250 durability is registered once at class load.
 */
package net.mcreator.makehaste;

import static net.mcreator.makehaste.TestHost.join;
import static net.mcreator.makehaste.TestHost.map;
import static net.mcreator.makehaste.TestHost.performed;
import static net.mcreator.makehaste.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

class PlayerTickTest {
	/**
	 * Registered under test:sword so that its particle command names a known id.
	 */
	private static final Item SWORD = new Item(new Item.Properties().m_41503_(250));

	static {
		ForgeRegistries.ITEMS.register(new ResourceLocation("test:sword"), SWORD);
	}

	private final MinecraftServer server = TestHost.server();
	private final ServerPlayer player = join(server, "Alex");

	/**
	 * A sword stack that has already taken the given damage.
	 */
	private static ItemStack sword(int damage) {
		ItemStack stack = new ItemStack(SWORD);
		stack.m_41721_(damage);
		return stack;
	}

	@Test
	void aClockInHandShowsTheTimerUnlessCrypted() {
		// A clock in the main hand shows 01:31 on the action bar for 5400 set before the tick, not
		// the 01:30 that NormalizeTimeLeftProcedure gives for that number; CRYPTMOD 1 masks it.
		map(server).timeleft = 5400;
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42524_));
		tick(server, 1);
		assertEquals("[action bar] §e01:31", player.messages.get(player.messages.size() - 1));
		MakeHasteConfiguration.CRYPTMOD.set(1.0);
		tick(server, 1);
		assertEquals("[action bar] §eXX:XX", player.messages.get(player.messages.size() - 1));
	}

	@Test
	void lookingAtALeverSchedulesItsTick() {
		// The player stands at (0.5, 64, 0.5) facing yaw 0, so the lever at (0, 65, 4) is ahead of
		// it; two ticks lead to an execute command on the timer display.
		server.m_129783_().m_7731_(new BlockPos(0, 65, 4), MakeHasteModBlocks.LEVER.get().m_49966_(), 3);
		tick(server, 2);
		assertTrue(performed(server).stream().anyMatch(c -> c.contains("tag=mhtimerdisplay") && c.startsWith("execute")));
	}

	@Test
	void theJumpscareHoldsThePlayerWhereItWas() {
		// The first tick runs with the player at its join position; after timeleft goes to -1900
		// and the player moves to (5, 70, 5) with yaw 90, one tick puts it back at x 0.5, y 64
		// with yaw and pitch 0.
		tick(server, 1);
		map(server).timeleft = -1900;
		player.m_6027_(5, 70, 5);
		player.m_146922_(90);
		tick(server, 1);
		assertEquals(0.5, player.m_20185_());
		assertEquals(64, player.m_20186_());
		assertEquals(0, player.m_146908_(), 1e-3);
		assertEquals(0, player.m_146909_(), 1e-3);
	}

	@Test
	void wearAndTearBreaksItemsPastHalfTheirDurability() {
		// Out of 250 durability, damage 126 breaks the item and 125 does not; the armor slot item
		// at 200 breaks too, so two particle commands run.
		MakeHasteConfiguration.WEARANDTEAR.set(true);
		player.m_150109_().f_35974_.set(5, sword(126));
		player.m_150109_().f_35974_.set(6, sword(125));
		player.m_150109_().f_35975_.set(0, sword(200));
		tick(server, 1);
		assertTrue(player.m_150109_().f_35974_.get(5).m_41619_());
		assertEquals(125, player.m_150109_().f_35974_.get(6).m_41773_());
		assertTrue(player.m_150109_().f_35975_.get(0).m_41619_());
		assertEquals(2, performed(server).stream().filter("particle minecraft:item test:sword ~ ~1 ~ 0 0 0 0.1 5"::equals).count());
	}

	@Test
	void modifiersGoOnAndComeOff() {
		// HPMOD 1 lowers max health to 10, and MOVEMENTMOD 2 lowers speed from 0.1 to 0.08, then
		// to 0.04 while sprinting.
		MakeHasteConfiguration.HPMOD.set(1.0);
		MakeHasteConfiguration.MOVEMENTMOD.set(2.0);
		tick(server, 1);
		assertEquals(10, player.m_21233_());
		assertEquals(0.08, player.m_21133_(Attributes.f_22279_), 1e-9);
		player.m_20260_(true);
		tick(server, 1);
		assertEquals(0.04, player.m_21133_(Attributes.f_22279_), 1e-9);
		MakeHasteConfiguration.HPMOD.set(0.0);
		MakeHasteConfiguration.MOVEMENTMOD.set(0.0);
		// With the other modifiers off, INJURIES at half health (10 of 20) gives speed 0.075, and
		// turning INJURIES off restores 0.1.
		MakeHasteConfiguration.INJURIES.set(true);
		player.m_21153_(10);
		tick(server, 1);
		assertEquals(20, player.m_21233_());
		assertEquals(0.075, player.m_21133_(Attributes.f_22279_), 1e-9);
		MakeHasteConfiguration.INJURIES.set(false);
		tick(server, 1);
		assertEquals(0.1, player.m_21133_(Attributes.f_22279_), 1e-9);
	}
}
