// Stand-in for Minecraft's TargetGoal, written for this project.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;

	public TargetGoal(MobEntity goalOwner) { this.field_75299_d = goalOwner; }
}
