// Stand-in for Minecraft's Effect, written for this project.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

// Vanilla effects are kept on the entity and do nothing more here.
public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType type, int liquidColor) {}

	public void func_76394_a(LivingEntity entity, int amplifier) {}

	public boolean func_76397_a(int duration, int amplifier) { return false; }
}
