// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	/**
	 * Keeps duplicate effects; the game holds one per kind.
	 */
	public final List<EffectInstance> effects = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public float func_110138_aP() {
		return 20;
	}

	public boolean func_195064_c(EffectInstance effect) {
		System.out.println(this + " gets effect " + effect);
		return effects.add(effect);
	}
}
