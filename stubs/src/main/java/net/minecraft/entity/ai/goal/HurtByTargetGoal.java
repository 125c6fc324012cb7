// Stand-in for Minecraft's HurtByTargetGoal, written for this project.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal {
	/**
	 * The excluded types are ignored in this stub; Minecraft skips them when calling for help.
	 */
	public HurtByTargetGoal(MobEntity creature, Class<?>... excludeReinforcementTypes) { super(creature); }

	@Override
	public boolean func_75250_a() { return field_75299_d.func_70643_av() != null && field_75299_d.func_70643_av().func_70089_S(); }

	@Override
	public void func_75249_e() { field_75299_d.func_70624_b(field_75299_d.func_70643_av()); }
}
