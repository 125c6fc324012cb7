// Stand-in for Minecraft's LivingEntity, written for this project.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, Double> attributes;
	private float health;
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private int arrowCount;
	private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private Hand activeHand = Hand.MAIN_HAND;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private LivingEntity revengeTarget;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = GlobalEntityTypeAttributes.attributesOf(type);
		health = func_110138_aP();
	}

	public double func_233637_b_(Attribute attribute) { return attributes.getOrDefault(attribute, attribute.func_111110_b()); }

	public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }

	public float func_110143_aJ() { return health; }

	public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }

	@Override
	public boolean func_70089_S() { return super.func_70089_S() && health > 0; }

	/**
	 * Damage is taken whole and at once in this stub, with none of Minecraft's armor, hurt
	 * cooldown or death handling.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S())
			return false;
		if (source.func_76346_g() instanceof LivingEntity)
			revengeTarget = (LivingEntity) source.func_76346_g();
		func_70606_j(health - amount);
		return true;
	}

	public LivingEntity func_70643_av() { return revengeTarget; }

	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }

	public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }

	public int func_85035_bI() { return arrowCount; }

	public void func_85034_r(int count) { arrowCount = count; }

	public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }

	public void func_184611_a(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	public void func_184598_c(Hand hand) {
		activeHand = hand;
		activeItemStack = func_184586_b(hand);
	}

	public Hand func_184600_cs() { return activeHand; }

	// releasing the use key: the item learns how long it was held
	public void func_184597_cx() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77974_b(field_70170_p, this, activeItemStack.func_77988_m());
		activeItemStack = ItemStack.field_190927_a;
	}

	public void func_213334_d(Hand hand) {}

	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

	/**
	 * Null in this stub, where Minecraft gives the generic hurt sound; the death sound below is
	 * null likewise.
	 */
	protected SoundEvent func_184601_bQ(DamageSource damageSource) { return null; }

	protected SoundEvent func_184615_bR() { return null; }

	// active effects perform when ready, then run down
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (EffectInstance effect : new ArrayList<>(effects.values())) {
			if (!effect.func_76455_a(this, () -> {}))
				effects.remove(effect.func_188419_a(), effect);
		}
	}
}
