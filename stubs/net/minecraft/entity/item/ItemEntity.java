// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	public final ItemStack stack;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(null, world);
		func_233576_c_(new Vector3d(x, y, z));
		this.stack = stack;
	}

	/**
	 * Empty here; the game's version stores the tick count.
	 */
	public void func_174867_a(int ticks) {
	}
}
