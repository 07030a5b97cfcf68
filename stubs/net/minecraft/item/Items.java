// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_151131_as = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", "water_bucket"));
}
