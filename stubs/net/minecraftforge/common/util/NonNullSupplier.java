// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
