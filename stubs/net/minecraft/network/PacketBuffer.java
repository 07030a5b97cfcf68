// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.network;

import net.minecraft.nbt.CompoundNBT;

// Holds the compound written, not bytes.
public class PacketBuffer {
	private CompoundNBT written;

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		written = nbt;
		return this;
	}

	public CompoundNBT func_150793_b() {
		return written;
	}
}
