// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	public Item func_199767_j() {
		return Item.field_179220_a.get(this);
	}

	// Forge's hook for a player breaking the block; there are no blocks in the stand-in's worlds to remove.
	public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
		System.out.println(player + " breaks " + getRegistryName() + " at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
		return true;
	}
}
