// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.util;

public class ResourceLocation {
	private final String id;

	public ResourceLocation(String namespace, String path) {
		// Accepts any characters, while the game rejects some.
		this.id = namespace + ":" + path;
	}

	public boolean equals(Object other) {
		return other instanceof ResourceLocation && ((ResourceLocation) other).id.equals(id);
	}

	public int hashCode() {
		return id.hashCode();
	}

	public String toString() {
		return id;
	}
}
