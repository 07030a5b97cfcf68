// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_188424_y = new Effect("levitation");
	public static final Effect field_76440_q = new Effect("blindness");
	public static final Effect field_76444_x = new Effect("absorption");
}
