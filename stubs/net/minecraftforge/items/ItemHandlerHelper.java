// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// Nothing is dropped when the inventory is full, and no sound plays.
		player.func_191521_c(stack);
	}
}
