/*
 * Loads the mod once per JVM into a temporary game directory and gives tests new servers, joined
 * players and shortcuts to the mod's variables. Each call to server() loads the config from a new
 * file, clears the shared list of sent packets and builds a server with the given hardcore and
 * command flags. join places the player at (0.5, 64, 0.5) before login, a position other tests
 * rely on.
 */
package net.mcreator.makehaste;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.mcreator.makehaste.configuration.MakeHasteConfiguration;
import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once, as the stand-in host's start does (on the client side, which also runs a
 * server), and gives each test a fresh server with the config at its defaults.
 */
public final class TestHost {
	/**
	 * Created once; StartTest reads the written config file from here.
	 */
	static final Path GAME_DIR;

	static {
		try {
			GAME_DIR = Files.createTempDirectory("make_haste");
			ModLoader.load(GAME_DIR, Dist.CLIENT);
		} catch (Exception e) {
			// A failed load surfaces as ExceptionInInitializerError in whichever class first
			// touches TestHost.
			throw new ExceptionInInitializerError(e);
		}
	}

	static MinecraftServer server(boolean hardcore, boolean allowCommands) {
		// A new random file name per call means no config written by an earlier server is read
		// back.
		MakeHasteConfiguration.SPEC.load(GAME_DIR.resolve(UUID.randomUUID() + ".toml"));
		// The sent list lives on the static PACKET_HANDLER, so without clearing, packets from
		// earlier servers would show up in the next test's checks.
		MakeHasteMod.PACKET_HANDLER.sent.clear();
		return new MinecraftServer(new PrimaryLevelData(hardcore, allowCommands));
	}

	static MinecraftServer server() {
		return server(false, false);
	}

	static ServerPlayer join(MinecraftServer server, String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		// Set before login, so the login handlers already see this position.
		player.m_6027_(0.5, 64, 0.5);
		server.m_6846_().login(player);
		return player;
	}

	static void run(ServerPlayer player, int permission, String command) {
		// The command runs with the player as source at its position and rotation, with the given
		// permission level, e.g. 3 for settimer.
		player.f_8924_.m_129892_().m_230957_(new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), player.m_284548_(), permission, "", player.m_5446_(), player.f_8924_, player), command);
	}

	static List<String> performed(MinecraftServer server) {
		return server.m_129892_().performed.stream().map(p -> p.command()).toList();
	}

	static MakeHasteModVariables.PlayerVariables vars(Entity entity) {
		// Gives null when the entity lacks the capability.
		return entity.getCapability(MakeHasteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static MakeHasteModVariables.MapVariables map(MinecraftServer server) {
		return MakeHasteModVariables.MapVariables.get(server.m_129783_());
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}
