// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
	public static final EntityType<CreeperEntity> field_200797_k = new EntityType<>(CreeperEntity::new);
	public static final EntityType<LightningBoltEntity> field_200728_aG = new EntityType<>(LightningBoltEntity::new);
	private final BiFunction<EntityType<T>, World, T> factory;

	/**
	 * Keeps only a factory; the game's types also hold category and size.
	 */
	private EntityType(BiFunction<EntityType<T>, World, T> factory) {
		this.factory = factory;
	}

	public T func_200721_a(World world) {
		return factory.apply(this, world);
	}
}
