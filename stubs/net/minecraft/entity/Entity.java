// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.entity;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z, field_70125_A;
	private double x, y, z;
	private final Collection<ICapabilityProvider> capabilities;

	/**
	 * The type is ignored; Minecraft's entity stores it.
	 */
	public Entity(EntityType<?> type, World world) {
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities().values();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities.stream().map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, 0);
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_233576_c_(new Vector3d(x, y, z));
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_233576_c_(Vector3d position) {
		this.x = position.field_72450_a;
		this.y = position.field_72448_b;
		this.z = position.field_72449_c;
	}

	public void func_70634_a(double x, double y, double z) {
		func_233576_c_(new Vector3d(x, y, z));
		System.out.println(this + " teleported to " + x + " " + y + " " + z);
	}

	/**
	 * Shows only the class name and coordinates; Minecraft's version also shows name, id and
	 * world.
	 */
	public String toString() {
		return getClass().getSimpleName() + " at " + x + " " + y + " " + z;
	}
}
