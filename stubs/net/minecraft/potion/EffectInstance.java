// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private final int duration, amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		// The ambient and particle flags are dropped.
		this(potion, duration, amplifier);
	}

	public String toString() {
		return potion + " for " + duration + " ticks, amplifier " + amplifier;
	}
}
