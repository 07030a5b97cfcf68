/*
 * Checks the mod end to end. A static block runs the example once, so the mod is loaded and
 * registered before any test, while each test instance gets a new server world and player. Helpers
 * break the block at (10, 64, -5), post tick events and read the commands the server recorded. The
 * tests cover registration, the explosion and countdown, the prize list, each rolled outcome, the
 * creative exemption, dependency warnings and the map-variable sync.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrerix.lottery_mod.LotteryModMod;
import com.dalrerix.lottery_mod.LotteryModModVariables;
import com.dalrerix.lottery_mod.LotteryModModVariables.MapVariables;
import com.dalrerix.lottery_mod.block.NetherLootBlock;
import com.dalrerix.lottery_mod.procedures.NetherLootBlockDestroyedByPlayerProcedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.event.TickEvent.ServerTickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.Test;

// The example loads the mod.
class LotteryModTest {
	static final ResourceLocation NAME = new ResourceLocation("lottery_mod", "nether_loot_block");
	static {
		// The example's own break at (0, 64, 0) and its 200 ticks happen here, before the first
		// test.
		LotteryModExample.main(new String[] {"0", "64", "0"});
	}
	ServerWorld world = new MinecraftServer().func_241755_D_();
	ServerPlayerEntity player = new ServerPlayerEntity(world);

	void breakBlock() {
		ForgeRegistries.BLOCKS.getValue(NAME).removedByPlayer(null, world, new BlockPos(10, 64, -5), player, true, null);
	}

	static void tick(int ticks, Phase... phases) {
		for (int i = 0; i < ticks; i++) {
			// With no phases given, each tick posts every Phase in declaration order, START then
			// END, so tick(19) posts 38 events.
			for (Phase phase : phases.length > 0 ? phases : Phase.values())
				MinecraftForge.EVENT_BUS.post(new ServerTickEvent(phase));
		}
	}

	List<String> commands() {
		return world.func_73046_m().func_195571_aL().commands;
	}

	static double playerRealMax(Entity entity) {
		return entity.getCapability(LotteryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).playerRealMax;
	}

	@Test
	void loadRegistersTheBlockAndItsItemAndGivesPlayersTheCapability() {
		assertSame(NetherLootBlock.block, ForgeRegistries.BLOCKS.getValue(NAME));
		assertSame(NetherLootBlock.block.func_199767_j(), ForgeRegistries.ITEMS.getValue(NAME));
		assertEquals(20, playerRealMax(player));
	}

	@Test
	void breakExplodesAndCountsDownOnEndTicks() {
		breakBlock();
		assertEquals("10.0 64.0 -5.0, power 0.0, mode NONE", world.explosions.get(0).toString());
		// Sixty START-only ticks followed by 19 full ticks show just the first message, so the
		// countdown advances on END ticks.
		tick(60, Phase.START);
		tick(19);
		assertEquals(Arrays.asList("\u00A733"), player.actionBar);
		tick(21);
		assertEquals(Arrays.asList("\u00A733", "\u00A732", "\u00A731"), player.actionBar);
		tick(200);
	}

	@Test
	void prizesAreNineGivesEachFollowedByTheTitle() {
		for (int i = 0; i < 2000; i++)
			breakBlock();
		tick(200);
		// Every give must be followed by the Winner title; a give as the very last command would
		// make get(i + 1) throw.
		for (int i = 0; i < commands().size(); i++) {
			if (commands().get(i).startsWith("give @s "))
				assertTrue(commands().get(i + 1).startsWith("title @s title {\"text\":\"Winner!\""));
		}
		// Cutting at the first brace turns "give @s netherite_<item>{...} 1" into "give @s
		// netherite_<item>", so nine distinct prefixes mean nine prize items.
		assertEquals(9, commands().stream().filter(command -> command.startsWith("give @s netherite_")).map(command -> command.split("\\{")[0]).distinct().count());
	}

	// Breaks in new worlds until the roll is the outcome. Another player then breaks a block in a
	// second world of that server during the countdown, rolling another value.
	String result(int outcome, String name) {
		do {
			world = new MinecraftServer().func_241755_D_();
			player = new ServerPlayerEntity(world);
			player.func_70012_b(-3.7, 64, 2.5, 0, 0);
			breakBlock();
		} while (MapVariables.get(world).rand != outcome);
		tick(30);
		// This world shares its server's MapVariables, so the later break changes rand. The name
		// asserted afterwards shows that the first countdown keeps its own roll.
		ServerWorld nether = new ServerWorld(world.func_73046_m());
		do
			NetherLootBlock.block.removedByPlayer(null, nether, new BlockPos(0, 64, 0), new ServerPlayerEntity(nether), true, null);
		while (MapVariables.get(world).rand == outcome);
		tick(30);
		assertEquals("\u00A73" + name, player.actionBar.get(3));
		return commands().isEmpty() ? null : commands().get(commands().size() - 1);
	}

	@Test
	void eachResultDoesWhatItsBranchSays() {
		result(0, "MLG");
		assertEquals("[1 minecraft:water_bucket]", player.inventory.toString());
		assertEquals("ServerPlayerEntity at -3.7 200.0 2.5", player.toString());
		result(1, "CREEPER");
		assertEquals("[CreeperEntity at 10.0 64.0 -5.0]", world.entities.toString());
		result(2, "LIGHTNING");
		assertEquals("[levitation for 60 ticks, amplifier 5, blindness for 80 ticks, amplifier 1]", player.effects.toString());
		player.func_70012_b(-3.7, 70, 8.2, 0, 0);
		tick(59);
		assertTrue(world.entities.isEmpty());
		tick(1);
		// The player stands at -3.7 70 8.2. -3.7 truncated toward zero is -3, and plus 0.5 gives
		// -2.5; 8 plus 0.5 gives 8.5.
		assertEquals("[LightningBoltEntity at -2.5 70.0 8.5]", world.entities.toString());
		for (int outcome : new int[] {3, 5}) {
			String command = result(outcome, outcome == 3 ? "LOSE HEART" : "GAIN HEART");
			// The outcomes give 18 and 22, which are 2 below and above the starting 20 of a fresh
			// player.
			double max = outcome == 3 ? 18 : 22;
			assertEquals("attribute @s minecraft:generic.max_health base set " + max, command);
			assertEquals(max, playerRealMax(player));
			assertEquals(max, playerRealMax(Minecraft.func_71410_x().field_71439_g));
		}
		assertEquals("fill ~-5 200 ~-5 ~5 205 ~5 minecraft:gravel", result(4, "GRAVEL"));
		result(6, "EXTRA JACKPOT");
		assertEquals("[ItemEntity at 10.0 64.0 -5.0]", world.entities.toString());
		assertSame(NetherLootBlock.block.func_199767_j(), ((ItemEntity) world.entities.get(0)).stack.func_77973_b());
		result(7, "CREATIVE");
		// Creative lasts until the 80th tick after result returns.
		tick(79);
		assertEquals(GameType.CREATIVE, player.gameType);
		tick(1);
		assertEquals(GameType.SURVIVAL, player.gameType);
		assertEquals("give @p stick{Enchantments:[{id:\"minecraft:knockback\",lvl:1000}]} 1", result(8, "STICK"));
		result(9, "GOLD HEARTS");
		assertEquals("[absorption for 99999999 ticks, amplifier 14]", player.effects.toString());
	}

	@Test
	void creativePlayerGetsTheExplosionOnly() {
		player.func_71033_a(GameType.CREATIVE);
		breakBlock();
		tick(200);
		assertEquals(1, world.explosions.size());
		assertTrue(player.actionBar.isEmpty() && commands().isEmpty());
	}

	@Test
	void missingDependencyWarnsAndNullValueReturnsSilently() {
		List<String> warnings = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) LotteryModMod.LOGGER).addAppender(appender);
		((Logger) LotteryModMod.LOGGER).setLevel(Level.WARN);
		// Each key is missing, then null, then set.
		Map<String, Object> dependencies = new HashMap<>();
		List<Object> values = Arrays.asList(player, 1, 2, 3, world);
		for (String key : Arrays.asList("entity", "x", "y", "z", "world")) {
			NetherLootBlockDestroyedByPlayerProcedure.executeProcedure(dependencies);
			dependencies.put(key, null);
			NetherLootBlockDestroyedByPlayerProcedure.executeProcedure(dependencies);
			// Exactly one warning per key: a missing key warns and a null value returns silently.
			// Later keys are also missing, so the procedure stops at the first absent key.
			assertEquals(Arrays.asList("Failed to load dependency " + key + " for procedure NetherLootBlockDestroyedByPlayer!"), warnings);
			warnings.clear();
			// The map now holds this key and all the keys before it, so size - 1 is the key's
			// index. For example, after entity, x and y the size is 3, so y gets values.get(2) =
			// 2.
			dependencies.put(key, values.get(dependencies.size() - 1));
		}
		assertTrue(world.explosions.isEmpty() && player.actionBar.isEmpty());
	}

	// The sync carries rand through NBT.
	@Test
	void mapVariablesSyncToTheClientThroughNbt() {
		MapVariables saved = MapVariables.get(world);
		saved.rand = 42;
		saved.syncData(world);
		assertTrue(saved.dirty);
		MapVariables client = MapVariables.get(Minecraft.func_71410_x().field_71439_g.field_70170_p);
		// The client reads clientSide, which the handler replaced with a newly decoded object
		// holding the same value.
		assertNotSame(MapVariables.get(world), client);
		assertEquals(42, client.rand);
	}
}
