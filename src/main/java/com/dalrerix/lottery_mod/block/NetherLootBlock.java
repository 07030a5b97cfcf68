/*
 * Defines the loot block as a mod element. Its block exists from class load, and initElements
 * gives the mod a supplier for it plus one that builds its BlockItem under the same registry name.
 * When a player breaks it, the normal removal runs first, followed by the
 * NetherLootBlockDestroyedByPlayer procedure with the breaker, position and world.
 */
package com.dalrerix.lottery_mod.block;

import com.dalrerix.lottery_mod.LotteryModModElements;
import com.dalrerix.lottery_mod.procedures.NetherLootBlockDestroyedByPlayerProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@LotteryModModElements.ModElement.Tag
public class NetherLootBlock extends LotteryModModElements.ModElement {
	public static final Block block = new CustomBlock();

	public NetherLootBlock(LotteryModModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block);
		// The item copies the block's registry name, so lottery_mod:nether_loot_block names both,
		// as the test checks.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName(new ResourceLocation("lottery_mod", "nether_loot_block"));
		}

		@Override
		public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// Super runs first and its result is returned unchanged; the procedure runs whatever
			// that result is.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest, fluid);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			// Coordinates are stored as boxed ints: BlockPos(10, 64, -5) gives x=10, y=64, z=-5.
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			NetherLootBlockDestroyedByPlayerProcedure.executeProcedure(dependencies);
			return retval;
		}
	}
}
