// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerWorld overworld = new ServerWorld(this);

	public Commands func_195571_aL() {
		return commands;
	}

	public ServerWorld func_241755_D_() {
		return overworld;
	}
}
