// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	/**
	 * Empty: the player is not moved.
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relativeSet) {
	}
}
