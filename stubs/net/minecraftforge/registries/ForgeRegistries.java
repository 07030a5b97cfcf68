// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

	private static class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new HashMap<>();

		public void registerAll(V... values) {
			for (V value : values)
				entries.put(value.getRegistryName(), value);
		}

		public V getValue(ResourceLocation key) {
			// An unknown name gives null here, while Forge's item and block registries give air.
			return entries.get(key);
		}
	}
}
