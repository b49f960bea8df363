// Stand-in for Minecraft 1.20.1, to run the mod here.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final int permissionLevel;
	private final MinecraftServer server;
	@Nullable
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		// Rotation, text name and display name are dropped, unlike in the game.
		this(source, worldPosition, level, permissionLevel, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 worldPosition, ServerLevel level, int permissionLevel, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = worldPosition;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, worldPosition, level, permissionLevel, server, entity, true);
	}

	public Vec3 m_81371_() {
		return worldPosition;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	@Override
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public void m_81352_(Component message) {
		// The game also asks the source whether it accepts failures and colours the message red.
		if (!silent)
			source.m_213846_(message);
	}
}
