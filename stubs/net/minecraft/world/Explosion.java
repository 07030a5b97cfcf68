// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		NONE
	}

	public final double x, y, z;
	public final float size;
	public final Mode mode;

	public Explosion(double x, double y, double z, float size, Mode mode) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}
}
