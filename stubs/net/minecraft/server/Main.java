// Stand-in for Minecraft 1.20.1's dedicated server start, to run the mod here.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod, starts a server with one player, ticks it 20 times a second and runs each line of
 * standard input as that player's command (op level 4), until "stop" or the end of input. The
 * run folder is ./run (its config/ holds the mod's config); -Dhardcore=true and
 * -DallowCommands=true set the world's flags.
 */
public class Main {
	public static void main(String[] args) throws IOException, ReflectiveOperationException, InterruptedException {
		ModLoader.load(Path.of("run"), Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(new PrimaryLevelData(Boolean.getBoolean("hardcore"), Boolean.getBoolean("allowCommands")));
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "Player");
		player.m_6027_(0.5, 64, 0.5);
		server.m_6846_().login(player);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = in.readLine(); line != null; line = in.readLine())
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			long tickStart = System.nanoTime();
			for (String line = lines.poll(); line != null; line = lines.poll()) {
				if (line.trim().equals("stop"))
					return;
				if (!line.isBlank())
					server.m_129892_().m_230957_(new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), player.m_284548_(), 4, "Player", player.m_5446_(), server, player), line.trim());
			}
			server.tick();
			Thread.sleep(Math.max(0, 50 - (System.nanoTime() - tickStart) / 1_000_000));
		}
	}
}
