// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

// Holds copies of what is written, in order, instead of bytes.
public class PacketBuffer {
	private final Deque<CompoundNBT> written = new ArrayDeque<>();

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		written.add(nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		return written.poll();
	}
}
