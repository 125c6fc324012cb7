// Stand-in for Minecraft's MobEntity, written for this project.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();
	private LivingEntity attackTarget;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		// Also runs on client worlds, where Minecraft registers no goals.
		func_184651_r();
	}

	protected void func_184651_r() {}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233819_b_, 16);
	}

	public void func_94061_f(boolean noAI) { this.noAI = noAI; }

	public LivingEntity func_70638_az() { return attackTarget; }

	public void func_70624_b(LivingEntity target) { attackTarget = target; }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Only target goals run; Minecraft also runs the other goals.
		if (!noAI && !field_70170_p.field_72995_K)
			field_70715_bh.func_75774_a();
	}
}
