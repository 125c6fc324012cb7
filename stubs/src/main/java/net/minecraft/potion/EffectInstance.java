// Stand-in for Minecraft's EffectInstance, written for this project.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private final int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() { return potion; }

	public int func_76459_b() { return duration; }

	public int func_76458_c() { return amplifier; }

	// one tick of the effect on its entity; false once it has run out
	public boolean func_76455_a(LivingEntity entity, Runnable onUpdate) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
