// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
