/*
 * Serves as the mod's entry point. It builds the element list, which scans for tagged elements and
 * fills the block and item supplier lists, then answers the two registry events by turning those
 * suppliers into registry entries. It also owns the logger and the network channel the other
 * classes send through.
 */
package com.dalrerix.lottery_mod;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

@Mod("lottery_mod")
public class LotteryModMod {
	public static final Logger LOGGER = LogManager.getLogger(LotteryModMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only when both report the same protocol string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("lottery_mod", "lottery_mod"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private final LotteryModModElements elements;

	public LotteryModMod() {
		elements = new LotteryModModElements();
		// This registration follows the assignment of elements, so both handlers see the full
		// supplier lists. Generic event filtering sends Register<Block> only to registerBlocks and
		// Register<Item> only to registerItems.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
