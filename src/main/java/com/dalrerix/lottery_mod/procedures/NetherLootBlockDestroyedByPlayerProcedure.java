/*
 * Handles the breaking of a lottery block by an entity. First it sets off an explosion with
 * Explosion.Mode.NONE at the break position. Then it draws a roll of 0 to 99: values 0 to 8 each
 * give one enchanted netherite item and a Winner title through command strings. A second roll of 0
 * to 9 picks one of ten delayed side effects. Both rolls pass through the world's shared
 * MapVariables, but the side effect reads a local copy. A chain of one-shot server tick handlers
 * shows a three-step countdown twenty ticks apart, then applies the effect; some effects start
 * further one-shot handlers of their own.
 */
package com.dalrerix.lottery_mod.procedures;

import com.dalrerix.lottery_mod.LotteryModMod;
import com.dalrerix.lottery_mod.LotteryModModElements;
import com.dalrerix.lottery_mod.LotteryModModVariables;
import com.dalrerix.lottery_mod.block.NetherLootBlock;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Carries no instance state; all behavior is in the static executeProcedure, which callers drive
 * with a dependency map keyed by entity, x, y, z and world.
 */
@LotteryModModElements.ModElement.Tag
public class NetherLootBlockDestroyedByPlayerProcedure extends LotteryModModElements.ModElement {
	public NetherLootBlockDestroyedByPlayerProcedure(LotteryModModElements instance) {
		super(instance, 19);
	}

	/**
	 * Returns without doing anything if entity, x, y, z or world is null. A warning is logged only
	 * when the key is absent, so a key mapped to null returns silently. These checks run before
	 * any cast, so the casts below never see null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotteryModMod.LOGGER.warn("Failed to load dependency entity for procedure NetherLootBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LotteryModMod.LOGGER.warn("Failed to load dependency x for procedure NetherLootBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LotteryModMod.LOGGER.warn("Failed to load dependency y for procedure NetherLootBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LotteryModMod.LOGGER.warn("Failed to load dependency z for procedure NetherLootBlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotteryModMod.LOGGER.warn("Failed to load dependency world for procedure NetherLootBlockDestroyedByPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, so 5 becomes
		// 5.0; any other value is cast straight to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The explosion runs only when world is a World whose field_72995_K is false, at the
		// coordinates truncated to int. Explosion.Mode.NONE leaves blocks in place.
		if (world instanceof World && !((World) world).field_72995_K) {
			((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 0, Explosion.Mode.NONE);
		}
		// Rolls, prizes and countdown are all skipped when the entity is a player whose
		// field_71075_bZ.field_75098_d flag is set. Any other entity, player or not, goes through
		// the lottery.
		if (!((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
			// Math.random() is in [0, 1), so the roll is an integer from 0 to 99 held as a double.
			// For example, 0.0734 gives 7.34, floored to 7, which is the chestplate branch; 0.5
			// gives 50, which matches no prize. So 9 of the 100 values win.
			LotteryModModVariables.MapVariables.get(world).rand = Math.floor(Math.random() * 100);
			LotteryModModVariables.MapVariables.get(world).syncData(world);
			// Each prize block re-reads rand from MapVariables.get(world). The blocks are separate
			// ifs, but at most one matches, since rand does not change between them.
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 0) {
				{
					Entity _ent = entity;
					// This guard skips the command when field_72995_K is true or func_73046_m()
					// returns null. Every command below uses the same guard, so on that side
					// nothing is given and no title is shown.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// A give to @s with NBT: a display name, enchantment levels written as
						// shorts via the s suffix, and a vanishing curse. Each prize branch
						// repeats this pattern with a different item and enchantment list,
						// followed by the same Winner title command.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_sword{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},RepairCost:1,Enchantments:[{id:\"minecraft:sharpness\",lvl:255s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			// Value 1 gives the axe; the branches for 2 to 4 give the hoe, shovel and pickaxe in
			// that order.
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 1) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_axe{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:sharpness\",lvl:5s},{id:\"minecraft:efficiency\",lvl:255s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 2) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_hoe{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:efficiency\",lvl:255s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:fortune\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 3) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_shovel{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:efficiency\",lvl:255s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:fortune\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 4) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_pickaxe{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:efficiency\",lvl:255s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			// Values 5 to 8 give armor. Unlike the tools, each piece also carries a binding curse
			// and thorns at level 10.
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 5) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_boots{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:protection\",lvl:255s},{id:\"minecraft:thorns\",lvl:10s},{id:\"minecraft:depth_strider\",lvl:5s},{id:\"minecraft:binding_curse\",lvl:1s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s},{id:\"minecraft:soul_speed\",lvl:5s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 6) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_leggings{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:protection\",lvl:255s},{id:\"minecraft:thorns\",lvl:10s},{id:\"minecraft:binding_curse\",lvl:1s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 7) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_chestplate{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:protection\",lvl:255s},{id:\"minecraft:thorns\",lvl:10s},{id:\"minecraft:binding_curse\",lvl:1s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			if ((LotteryModModVariables.MapVariables.get(world).rand) == 8) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("give @s netherite_helmet{display:{Name:'{\"text\":\"Minecraft\",\"color\":\"red\",\"obfuscated\":true}'},Enchantments:[{id:\"minecraft:protection\",lvl:255s},{id:\"minecraft:respiration\",lvl:5s},{id:\"minecraft:aqua_affinity\",lvl:5s},{id:\"minecraft:thorns\",lvl:10s},{id:\"minecraft:binding_curse\",lvl:1s},{id:\"minecraft:unbreaking\",lvl:5s},{id:\"minecraft:vanishing_curse\",lvl:1s}]} 1"));
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("title @s title {\"text\":\"Winner!\",\"color\":\"red\",\"bold\":true,\"italic\":true}"));
					}
				}
			}
			// Roll the delayed side effect shown after the 3-2-1 countdown
			LotteryModModVariables.MapVariables.get(world).rand = Math.floor(Math.random() * 10);
			// This second roll yields 0 to 9, and each value has its own outcome in
			// ResultWaitTickHandler. It is kept here, so another break during the countdown
			// does not change it.
			double outcome = LotteryModModVariables.MapVariables.get(world).rand;
			// Because the second roll was written first, the shared rand ends up holding the 0 to
			// 9 value, not the prize roll.
			LotteryModModVariables.MapVariables.get(world).syncData(world);
			// The first countdown step is shown at once, on the breaking tick. It appears only for
			// a player and only when func_201670_d() is false; the later steps use the same check.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A733"), (true));
			}
			{
				// Runs once after the given number of server ticks, then unregisters itself
				class WaitTickHandler {
					/**
					 * Counts END-phase server ticks since registration.
					 */
					private int ticks = 0;
					/**
					 * Kept as a float, so a threshold of 20 compares as 20.0 against the int
					 * counter.
					 */
					private float waitTicks;
					/**
					 * Handed on to the next handler in the chain so every step acts on the same
					 * IWorld.
					 */
					private IWorld world;

					/**
					 * Registration happens before world is assigned. The field is first read in
					 * run, which can only happen on a later server tick.
					 */
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase gives one increment per server tick rather
						// than two. At the normal 20 ticks per second, a wait of 20 is about one
						// second.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// The >= check fires on the tick where ticks reaches waitTicks, for
							// example the twentieth. Because run unregisters the handler, it
							// cannot fire again.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					/**
					 * Shows the second countdown step 20 ticks after the break, then chains the
					 * handler for the third step.
					 */
					private void run() {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A732"), (true));
						}
						{
							// Uses the same counting scheme as the outer handler. Each countdown
							// step is its own one-shot handler, so the steps land at ticks 0, 20
							// and 40 after the break.
							class SecondWaitTickHandler {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								/**
								 * Shows the last countdown step 40 ticks after the break, then
								 * starts the result handler.
								 */
								private void run() {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A731"), (true));
									}
									{
										// The outcomes below are independent if-blocks keyed on
										// outcome. Exactly one matches.
										class ResultWaitTickHandler {
											/**
											 * outcome, entity, x, y and z are effectively final
											 * locals of executeProcedure captured by these nested
											 * local classes. Each break therefore carries its own
											 * copies through the chain.
											 */
											private int ticks = 0;
											private float waitTicks;
											private IWorld world;

											public void start(IWorld world, int waitTicks) {
												this.waitTicks = waitTicks;
												MinecraftForge.EVENT_BUS.register(this);
												this.world = world;
											}

											@SubscribeEvent
											public void tick(TickEvent.ServerTickEvent event) {
												if (event.phase == TickEvent.Phase.END) {
													this.ticks += 1;
													if (this.ticks >= this.waitTicks)
														run();
												}
											}

											private void run() {
												// Outcome 0 gives one stack of Items.field_151131_as
												// through ItemHandlerHelper.giveItemToPlayer, which
												// drops the item near the player if the inventory
												// has no room. It then moves the entity to height
												// 200.
												if (outcome == 0) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73MLG"), (true));
													}
													if (entity instanceof PlayerEntity) {
														ItemStack _setstack = new ItemStack(Items.field_151131_as, 1);
														_setstack.func_190920_e(1);
														ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
													}
													{
														Entity _ent = entity;
														// The first and third coordinates are read from the
														// entity at this moment. The entity stays over where
														// it now stands, not over the broken block; only the
														// height is fixed at 200.
														_ent.func_70634_a(entity.func_226277_ct_(), 200, entity.func_226281_cx_());
														// For a ServerPlayerEntity, the same target and its
														// current field_70177_z and field_70125_A values are
														// also passed through field_71135_a, with an empty
														// set as the last argument.
														if (_ent instanceof ServerPlayerEntity) {
															((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.func_226277_ct_(), 200, entity.func_226281_cx_(), _ent.field_70177_z,
																	_ent.field_70125_A, Collections.emptySet());
														}
													}
												}
												if (outcome == 1) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73CREEPER"), (true));
													}
													// The creeper is built and added only in a
													// ServerWorld. It is placed at the broken block's x,
													// y and z, not at the player, with a random angle
													// from nextFloat() * 360; for example, 0.25 gives
													// 90.
													if (this.world instanceof ServerWorld) {
														{
															Entity entityToSpawn = new CreeperEntity(EntityType.field_200797_k, (World) this.world);
															entityToSpawn.func_70012_b(x, y, z, this.world.func_201674_k().nextFloat() * 360F, 0);
															// Before being added, a MobEntity gets func_213386_a
															// with the difficulty at its position and
															// SpawnReason.MOB_SUMMONED.
															if (entityToSpawn instanceof MobEntity)
																((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) this.world),
																		this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
																		SpawnReason.MOB_SUMMONED, null, null);
															this.world.func_217376_c(entityToSpawn);
														}
													}
												}
												if (outcome == 2) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73LIGHTNING"), (true));
													}
													// Two effects start at once: 60 ticks at amplifier 5
													// and 80 ticks at amplifier 1. Amplifier 0 is level
													// I, so these are levels VI and II.
													if (entity instanceof LivingEntity)
														((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 60, 5));
													if (entity instanceof LivingEntity)
														((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 80, 1));
													{
														// Waits 60 ticks, the length of the first effect,
														// then strikes wherever the entity stands at that
														// moment.
														class LightningWaitTickHandler {
															private int ticks = 0;
															private float waitTicks;
															private IWorld world;

															public void start(IWorld world, int waitTicks) {
																this.waitTicks = waitTicks;
																MinecraftForge.EVENT_BUS.register(this);
																this.world = world;
															}

															@SubscribeEvent
															public void tick(TickEvent.ServerTickEvent event) {
																if (event.phase == TickEvent.Phase.END) {
																	this.ticks += 1;
																	if (this.ticks >= this.waitTicks)
																		run();
																}
															}

															private void run() {
																if (this.world instanceof ServerWorld) {
																	LightningBoltEntity lightningBolt = EntityType.field_200728_aG
																			.func_200721_a((World) this.world);
																	// Casting to int truncates toward zero. A coordinate
																	// of -3.7 becomes -3, not -4, while 3.7 becomes 3.
																	lightningBolt.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (entity.func_226277_ct_()),
																			(int) (entity.func_226278_cu_()), (int) (entity.func_226281_cx_()))));
																	lightningBolt.func_233623_a_(false);
																	this.world.func_217376_c(lightningBolt);
																}
																// Unregisters whether or not the world was a
																// ServerWorld, so the handler fires once either way.
																MinecraftForge.EVENT_BUS.unregister(this);
															}
														}
														LightningWaitTickHandler _wtHandler = new LightningWaitTickHandler();
														_wtHandler.start(this.world, 60);
													}
												}
												if (outcome == 3) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73LOSE HEART"), (true));
													}
													// For a LivingEntity, the new value is its current
													// func_110138_aP value minus 2, so 20 becomes 18.
													// Any other entity gets -1 minus 2, which is -3.
													double lMaxHealth = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1F)) - 2;
													// The capability is written first, and the command
													// then reads playerRealMax back. Without the
													// capability, the command falls back to a fresh
													// PlayerVariables value instead of lMaxHealth.
													entity.getCapability(LotteryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.playerRealMax = lMaxHealth;
														capability.syncPlayerVariables(entity);
													});
													{
														Entity _ent = entity;
														if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
															// The number is appended in Java's double-to-string
															// form, so 18 is written into the command as 18.0.
															_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																	_ent.func_195051_bN().func_197031_a().func_197033_a(4),
																	("attribute @s minecraft:generic.max_health base set "
																			+ ((entity.getCapability(LotteryModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new LotteryModModVariables.PlayerVariables())).playerRealMax)));
														}
													}
												}
												if (outcome == 4) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73GRAVEL"), (true));
													}
													{
														Entity _ent = entity;
														if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
															// The ~ coordinates are relative to the command
															// source, while the y range 200 to 205 is absolute.
															// The fill covers 11 by 6 by 11, which is 726
															// blocks, at the same height outcome 0 moves the
															// entity to.
															_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																	_ent.func_195051_bN().func_197031_a().func_197033_a(4),
																	("fill ~-5 200 ~-5 ~5 205 ~5 minecraft:gravel"));
														}
													}
												}
												if (outcome == 5) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73GAIN HEART"), (true));
													}
													// Same flow as outcome 3 but adding 2, so 20 becomes
													// 22. A non-living entity gets -1 plus 2, which is
													// 1.
													double lMaxHealth = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1F)) + 2;
													entity.getCapability(LotteryModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.playerRealMax = lMaxHealth;
														capability.syncPlayerVariables(entity);
													});
													{
														Entity _ent = entity;
														if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
															_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																	_ent.func_195051_bN().func_197031_a().func_197033_a(4),
																	("attribute @s minecraft:generic.max_health base set "
																			+ ((entity.getCapability(LotteryModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new LotteryModModVariables.PlayerVariables())).playerRealMax)));
														}
													}
												}
												if (outcome == 6) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73EXTRA JACKPOT"), (true));
													}
													// The item drops at the broken block's coordinates,
													// not at the entity, and only when func_201670_d()
													// is false. func_174867_a receives 10.
													if ((this.world instanceof World && !this.world.func_201670_d())) {
														ItemEntity entityToSpawn = new ItemEntity((World) this.world, (x), (y), (z),
																new ItemStack(NetherLootBlock.block, 1));
														entityToSpawn.func_174867_a(10);
														this.world.func_217376_c(entityToSpawn);
													}
												}
												if (outcome == 7) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73CREATIVE"), (true));
													}
													// The switch to CREATIVE is undone 80 ticks later by
													// setting SURVIVAL, whatever mode the player had
													// before the lottery.
													if (entity instanceof PlayerEntity) {
														((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
													}
													{
														class CreativeWaitTickHandler {
															private int ticks = 0;
															private float waitTicks;
															private IWorld world;

															public void start(IWorld world, int waitTicks) {
																this.waitTicks = waitTicks;
																MinecraftForge.EVENT_BUS.register(this);
																this.world = world;
															}

															@SubscribeEvent
															public void tick(TickEvent.ServerTickEvent event) {
																if (event.phase == TickEvent.Phase.END) {
																	this.ticks += 1;
																	if (this.ticks >= this.waitTicks)
																		run();
																}
															}

															private void run() {
																// Only the mode is set here. The handler does not
																// check whether the mode has changed in the
																// meantime.
																if (entity instanceof PlayerEntity) {
																	((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
																}
																MinecraftForge.EVENT_BUS.unregister(this);
															}
														}
														CreativeWaitTickHandler _wtHandler = new CreativeWaitTickHandler();
														_wtHandler.start(this.world, 80);
													}
												}
												if (outcome == 8) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73STICK"), (true));
													}
													{
														Entity _ent = entity;
														if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
															// Unlike every other command here, this one targets
															// @p, the player nearest the command source, rather
															// than @s.
															_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																	_ent.func_195051_bN().func_197031_a().func_197033_a(4),
																	("give @p stick{Enchantments:[{id:\"minecraft:knockback\",lvl:1000}]} 1"));
														}
													}
												}
												if (outcome == 9) {
													if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
														((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A73GOLD HEARTS"), (true));
													}
													// 99999999 ticks is about 57.9 days at 20 ticks per
													// second, and amplifier 14 is level XV. The two
													// false flags go to the five-argument EffectInstance
													// constructor.
													if (entity instanceof LivingEntity)
														((LivingEntity) entity)
																.func_195064_c(new EffectInstance(Effects.field_76444_x, 99999999, 14, false, false));
												}
												// Unregisters once the outcome is applied. Handlers
												// started inside an outcome, such as the lightning
												// or creative ones, are registered separately and
												// keep running.
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}
										// Built here so it captures this step's world.
										ResultWaitTickHandler _wtHandler = new ResultWaitTickHandler();
										// 20 ticks after this handler fires, which is 60 ticks
										// after the break, the result handler applies the
										// outcome.
										_wtHandler.start(this.world, 20);
									}
									// The result handler is already registered, so removing this
									// one does not stop the chain.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
							// Starts the third countdown step 20 ticks after this one.
							SecondWaitTickHandler _wtHandler = new SecondWaitTickHandler();
							_wtHandler.start(this.world, 20);
						}
						// The next handler is already registered before this one removes itself.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}
				// The chain starts last. Both rolls are already fixed, so the handlers only
				// display and apply them.
				WaitTickHandler _wtHandler = new WaitTickHandler();
				// world here is the dependency world, which each handler passes on to the next.
				_wtHandler.start(world, 20);
			}
		}
	}
}
