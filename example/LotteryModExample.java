/*
 * Boots the mod without a running game, breaks one loot block, then prints the shared rand value
 * on server and client and the client player's playerRealMax. It posts the mod-bus events in the
 * order a loader would: block registry, item registry, then common setup. It then builds a server
 * world, a client player stored on the Minecraft singleton and a server player, and drives 200
 * server ticks through the Forge bus so tick listeners can finish their work before the final
 * read.
 */
import com.dalrerix.lottery_mod.LotteryModMod;
import com.dalrerix.lottery_mod.LotteryModModVariables;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// The host's part; args: x y z [creative].
public class LotteryModExample {
	public static void main(String[] args) {
		// Must come first. Constructing the mod registers its Forge-bus listeners, and a player
		// built before that gets no player_variables capability, so the final orElse(null) would
		// throw.
		new LotteryModMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		// Setup comes after both registry events and registers the capability, so
		// PLAYER_VARIABLES_CAPABILITY is filled before any player is created.
		modBus.post(new FMLCommonSetupEvent());
		ServerWorld world = new MinecraftServer().func_241755_D_();
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(new World(true));
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		if (args.length > 3 && args[3].equals("creative"))
			player.func_71033_a(GameType.CREATIVE);
		// Needs at least three integer arguments; a missing or non-numeric one ends main with an
		// exception before any tick runs. Example: args 0 64 0 break the block at BlockPos(0, 64,
		// 0), with a null state and fluid.
		ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lottery_mod", "nether_loot_block")).removedByPlayer(null, world,
				new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])), player, true, null);
		for (int tick = 1; tick <= 200; tick++) {
			// Prints a marker on every 20th tick, which gives ten lines, for ticks 20 through 200.
			if (tick % 20 == 0)
				System.out.println("-- tick " + tick);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
		System.out.println("rand: server " + LotteryModModVariables.MapVariables.get(world).rand + ", client "
				+ LotteryModModVariables.MapVariables.get(client.field_70170_p).rand + "; client playerRealMax "
				+ client.getCapability(LotteryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).playerRealMax);
	}
}
