// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		NONE
	}

	private final String description;

	public Explosion(String description) {
		this.description = description;
	}

	public String toString() {
		return description;
	}
}
