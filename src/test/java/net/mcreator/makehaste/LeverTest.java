/*
 * Drives the mod's lever block through placement, pulls, projectile hits, scheduled ticks,
 * destruction and world generation on one level at a fixed position. Results are read from the
 * block state, the timer in the map variables, and the commands the server records as performed,
 * including the source position each command ran from. The last test checks the timer text format
 * and how the lever value is chosen from the time left.
 */
package net.mcreator.makehaste;

import static net.mcreator.makehaste.TestHost.join;
import static net.mcreator.makehaste.TestHost.map;
import static net.mcreator.makehaste.TestHost.performed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.makehaste.block.LeverBlock;
import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.init.MakeHasteModBlockEntities;
import net.mcreator.makehaste.init.MakeHasteModBlocks;
import net.mcreator.makehaste.init.MakeHasteModFeatures;
import net.mcreator.makehaste.procedures.GetCurrentLeverValueProcedure;
import net.mcreator.makehaste.procedures.NormalizeTimeLeftProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class LeverTest {
	private final MinecraftServer server = TestHost.server();
	private final ServerLevel level = server.m_129783_();
	private final ServerPlayer player = join(server, "Alex");
	/**
	 * With the block at (2, 64, 2), its center at x 2.5, z 2.5 appears in the source positions of
	 * the display commands.
	 */
	private final BlockPos pos = new BlockPos(2, 64, 2);

	/**
	 * A lever state with the given FACING and BLOCKSTATE; the tests use BLOCKSTATE values 0, 1 and
	 * 2.
	 */
	private BlockState lever(Direction facing, int state) {
		return MakeHasteModBlocks.LEVER.get().m_49966_().m_61124_(LeverBlock.FACING, facing).m_61124_(LeverBlock.BLOCKSTATE, state);
	}

	private BlockState place(BlockState state) {
		// Flag 3 is vanilla's update of neighbours plus clients; the state is read back after
		// placing.
		level.m_7731_(pos, state, 3);
		return level.m_8055_(pos);
	}

	/**
	 * Calls the block's use handler with the state now at pos, for the main hand, with a hit on
	 * the up face.
	 */
	private InteractionResult pull() {
		return level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
	}

	private List<String> displayCommands(String tag) {
		// Keeps the commands mentioning the tag and pairs each one's source position with the text
		// from its JSON "text" field, e.g. a summon run at (2.5, 64.875, 2.5) with "text":"00:00"
		// gives "(2.5, 64.875, 2.5) 00:00"; a command without such a field is kept whole.
		return server.m_129892_().performed.stream().filter(p -> p.command().contains(tag)).map(p -> p.source().m_81371_() + " " + p.command().replaceAll(".*\"text\":\"([^\"]*)\".*", "$1")).toList();
	}

	@Test
	void placingALeverSummonsItsTwoDisplaysOnItsFace() {
		// Horizontal offsets in the block for each facing below, e.g. SOUTH puts its displays at x
		// 2.5, z 2.01.
		double[][] faces = {{0.5, 0.01}, {0.99, 0.5}, {0.5, 0.99}, {0.01, 0.5}};
		Direction[] facings = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		for (int i = 0; i < 4; i++) {
			server.m_129892_().performed.clear();
			// Resetting to air first makes each pass a fresh placement that summons the displays
			// again.
			level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			place(lever(facings[i], 0));
			// The timer display sits at y 64.875 and the given-time display at y 63.8125, both
			// first showing 00:00.
			assertEquals(List.of(new Vec3(2 + faces[i][0], 64.875, 2 + faces[i][1]) + " 00:00", new Vec3(2 + faces[i][0], 63.8125, 2 + faces[i][1]) + " 00:00"),
					List.of(displayCommands("mhtimerdisplay").get(0), displayCommands("mhgiventimedisplay").get(0)));
		}
		assertEquals(MakeHasteModBlockEntities.LEVER.get(), level.m_7702_(pos).m_58903_());
	}

	@Test
	void shapeLightPlacementRotationAndMirror() {
		LeverBlock block = (LeverBlock) MakeHasteModBlocks.LEVER.get();
		// NORTH with BLOCKSTATE 1 is a half-pixel plate against the south edge, x 0.25 to 0.75 and
		// y 2.5/16 to 13.5/16; BLOCKSTATE 0 has the same shape, BLOCKSTATE 2 another.
		List<AABB> one = block.m_5940_(lever(Direction.NORTH, 1), level, pos, null).m_83299_();
		assertEquals(new AABB(0.25, 2.5 / 16, 15.5 / 16, 0.75, 13.5 / 16, 1), one.get(0));
		assertEquals(one, block.m_5940_(lever(Direction.NORTH, 0), level, pos, null).m_83299_());
		assertNotEquals(one, block.m_5940_(lever(Direction.NORTH, 2), level, pos, null).m_83299_());
		// Facing EAST, the plate lies against the west edge instead.
		assertEquals(new AABB(0, 2.5 / 16, 0.25, 0.5 / 16, 13.5 / 16, 0.75), block.m_5940_(lever(Direction.EAST, 1), level, pos, null).m_83299_().get(0));
		// Light levels are 0, 3 and 0 for BLOCKSTATE 0, 1 and 2.
		assertEquals(List.of(0, 3, 0), List.of(lever(Direction.NORTH, 0).m_60791_(), lever(Direction.NORTH, 1).m_60791_(), lever(Direction.NORTH, 2).m_60791_()));
		// Yaw -90 looks east in vanilla's convention, and the placed lever faces WEST,
		// unwaterlogged on dry ground.
		player.m_146922_(-90);
		BlockState dry = block.m_5573_(new BlockPlaceContext(level, player, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false)));
		assertEquals(List.of(Direction.WEST, false), List.of(dry.m_61143_(LeverBlock.FACING), dry.m_61143_(LeverBlock.WATERLOGGED)));
		// Placing where water stands sets WATERLOGGED.
		level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
		assertTrue(block.m_5573_(new BlockPlaceContext(level, player, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false))).m_61143_(LeverBlock.WATERLOGGED));
		// Rotating NORTH clockwise gives EAST; a LEFT_RIGHT mirror turns NORTH into SOUTH and
		// leaves EAST as it is.
		assertEquals(lever(Direction.EAST, 2), lever(Direction.NORTH, 2).m_60717_(Rotation.CLOCKWISE_90));
		assertEquals(lever(Direction.SOUTH, 1), block.m_6943_(lever(Direction.NORTH, 1), Mirror.LEFT_RIGHT));
		assertEquals(lever(Direction.EAST, 1), block.m_6943_(lever(Direction.EAST, 1), Mirror.LEFT_RIGHT));
	}

	@Test
	void aPullAddsTimeOnceWithItsSounds() {
		// A first pull on BLOCKSTATE 0 returns SUCCESS, adds 180 × 60 = 10800 to timeleft, sets
		// BLOCKSTATE to 2, keeps the facing and plays both lever sounds; a second pull returns
		// PASS and adds nothing.
		place(lever(Direction.SOUTH, 0));
		assertEquals(InteractionResult.SUCCESS, pull());
		assertEquals(180 * 60, map(server).timeleft);
		assertEquals(2, level.m_8055_(pos).m_61143_(LeverBlock.BLOCKSTATE));
		assertEquals(Direction.SOUTH, level.m_8055_(pos).m_61143_(LeverBlock.FACING));
		assertTrue(performed(server).containsAll(List.of("playsound make_haste:time_lever_pulled block @a ~ ~ ~ 1.0 1", "playsound make_haste:time_lever_pulled_block block @a ~ ~ ~ 1.0 1")));
		assertEquals(InteractionResult.PASS, pull());
		assertEquals(180 * 60, map(server).timeleft);
		// With SOUNDRANGE at 0 no playsound runs; a projectile hit on a BLOCKSTATE 1 lever with
		// 10800 left adds 120 × 60, giving 18000.
		MakeHasteConfiguration.SOUNDRANGE.set(0.0);
		server.m_129892_().performed.clear();
		place(lever(Direction.SOUTH, 1));
		level.m_8055_(pos).m_60734_().m_5581_(level, level.m_8055_(pos), new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false), null);
		assertEquals(180 * 60 + 120 * 60, map(server).timeleft);
		assertTrue(performed(server).stream().noneMatch(c -> c.startsWith("playsound")));
	}

	@Test
	void theTickShowsTheTimerAndTheLeverValueUnlessCrypted() {
		// timeleft 5400 shows 01:30 on the timer, and the given-time display shows 02:00, the
		// lever value 120 for that time. CRYPTMOD 0 shows both, 1 hides only the timer, 2 hides
		// both; a BLOCKSTATE 2 lever still shows XX:XX under CRYPTMOD 2.
		map(server).timeleft = 5400;
		BlockState state = place(lever(Direction.SOUTH, 0));
		server.m_129892_().performed.clear();
		for (double cryptmod : new double[]{0, 1, 2}) {
			MakeHasteConfiguration.CRYPTMOD.set(cryptmod);
			state.m_60734_().m_213897_(state, level, pos, RandomSource.m_216327_());
		}
		state.m_60734_().m_213897_(lever(Direction.SOUTH, 2), level, pos, RandomSource.m_216327_());
		assertEquals(List.of("(2.5, 64.875, 2.5) 01:30", "(2.5, 64.875, 2.5) XX:XX", "(2.5, 64.875, 2.5) XX:XX", "(2.5, 64.875, 2.5) XX:XX"), displayCommands("mhtimerdisplay"));
		assertEquals(List.of("(2.5, 63.8125, 2.5) 02:00", "(2.5, 63.8125, 2.5) 02:00", "(2.5, 63.8125, 2.5) XX:XX", "(2.5, 63.8125, 2.5) XX:XX"), displayCommands("mhgiventimedisplay"));
		MakeHasteConfiguration.CRYPTMOD.set(0.0);
		// With CRYPTMOD 0, a BLOCKSTATE 2 lever shows 00:00 as its given time.
		state.m_60734_().m_213897_(lever(Direction.SOUTH, 2), level, pos, RandomSource.m_216327_());
		assertTrue(displayCommands("mhgiventimedisplay").contains("(2.5, 63.8125, 2.5) 00:00"));
	}

	@Test
	void destroyingALeverRemovesItsDisplays() {
		place(lever(Direction.NORTH, 0));
		// Breaking through the player's game mode handler leaves air and kills each display within
		// 0.5 blocks of its own position.
		player.f_8941_.m_9280_(pos);
		assertTrue(level.m_8055_(pos).m_60795_());
		assertTrue(server.m_129892_().performed.stream().map(p -> p.source().m_81371_() + " " + p.command()).toList()
				.containsAll(List.of("(2.5, 64.875, 2.5) kill @e[type=minecraft:text_display,tag=mhtimerdisplay,distance=..0.5]", "(2.5, 63.8125, 2.5) kill @e[type=minecraft:text_display,tag=mhgiventimedisplay,distance=..0.5]")));
	}

	@Test
	void eachFeaturePlacesALeverOnlyWhenTheSpawnRateRollPasses() {
		// For each of the four features, SPAWNRATE 1 should let fewer than 5 of 50 tries place a
		// lever, while SPAWNRATE 256 places one on the first try with exactly the configured
		// state; pos is reset to air before that try, since the earlier rolls may have placed a
		// lever.
		for (var feature : List.of(MakeHasteModFeatures.LEVER_FEATURE, MakeHasteModFeatures.LEVER_FEATURE_1, MakeHasteModFeatures.LEVER_FEATURE_2, MakeHasteModFeatures.LEVER_FEATURE_3)) {
			@SuppressWarnings("unchecked")
			Feature<SimpleBlockConfiguration> placer = (Feature<SimpleBlockConfiguration>) feature.get();
			FeaturePlaceContext<SimpleBlockConfiguration> context = new FeaturePlaceContext<>(level, RandomSource.m_216327_(), pos, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(lever(Direction.EAST, 0))));
			MakeHasteConfiguration.SPAWNRATE.set(1.0);
			int placed = 0;
			for (int i = 0; i < 50; i++)
				placed += placer.m_142674_(context) ? 1 : 0;
			assertTrue(placed < 5);
			MakeHasteConfiguration.SPAWNRATE.set(256.0);
			level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
			assertTrue(placer.m_142674_(context));
			assertEquals(lever(Direction.EAST, 0), level.m_8055_(pos));
		}
	}

	@Test
	void timerFormatAndLeverValueRules() {
		// 5400 formats as 01:30, a negative time as 00:00, and 360000 as 100:00, so the first
		// field is not limited to two digits.
		assertEquals(List.of("01:30", "00:00", "100:00"), List.of(NormalizeTimeLeftProcedure.execute(5400), NormalizeTimeLeftProcedure.execute(-60), NormalizeTimeLeftProcedure.execute(360000)));
		double[] values = new double[4];
		int i = 0;
		// Each value times 60 becomes timeleft: 1800, 5400, 24000 and 54000 give the lever values
		// 180, 120, 60 and 30.
		for (double seconds : new double[]{30, 90, 400, 900}) {
			map(server).timeleft = seconds * 60;
			values[i++] = GetCurrentLeverValueProcedure.execute(level);
		}
		assertEquals(List.of(180.0, 120.0, 60.0, 30.0), List.of(values[0], values[1], values[2], values[3]));
		// With a threshold list whose first pair has a value that is not a number, 60 left gives a
		// lever value of 0.
		MakeHasteConfiguration.TIMETHRESHOLDS.set("0>abc;600>5;");
		map(server).timeleft = 60;
		assertEquals(0, GetCurrentLeverValueProcedure.execute(level));
	}
}
