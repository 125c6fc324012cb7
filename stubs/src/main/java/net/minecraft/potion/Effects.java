// Stand-in for Minecraft's Effects, written for this project.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 13458603);
	public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL, 9643043);
	public static final Effect field_76437_t = new Effect(EffectType.HARMFUL, 4738376);
	public static final Effect field_76444_x = new Effect(EffectType.BENEFICIAL, 2445989);
	public static final Effect field_188423_x = new Effect(EffectType.NEUTRAL, 9740385);
}
