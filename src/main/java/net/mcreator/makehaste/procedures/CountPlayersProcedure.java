/*
 * On each player login, raises the world's recorded maxplayers to the current player count and
 * syncs it. The value can only grow, so it records the peak number of players seen in the world.
 */
package net.mcreator.makehaste.procedures;

import javax.annotation.Nullable;

import net.mcreator.makehaste.network.MakeHasteModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class CountPlayersProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().m_9236_());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Client-side levels count entries in the connection's player list, and server-side levels
		// ask the running server. Example: a stored value of 3 with 2 players online stays 3.
		MakeHasteModVariables.MapVariables.get(world).maxplayers = Math.max(MakeHasteModVariables.MapVariables.get(world).maxplayers, (world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()));
		MakeHasteModVariables.MapVariables.get(world).syncData(world);
	}
}
