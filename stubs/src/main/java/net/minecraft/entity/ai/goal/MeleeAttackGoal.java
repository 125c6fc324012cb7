// Stand-in for Minecraft's MeleeAttackGoal, written for this project.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

// The stand-in runs only target goals: movement and attack goals are kept and not run.
public class MeleeAttackGoal extends Goal {
	protected final MobEntity field_75441_b;

	public MeleeAttackGoal(MobEntity creature, double speed, boolean useLongMemory) { this.field_75441_b = creature; }

	protected double func_179512_a(LivingEntity attackTarget) {
		return field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + attackTarget.func_213311_cf();
	}
}
