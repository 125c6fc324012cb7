// Stand-in for Minecraft's NearestAttackableTargetGoal, written for this project.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(goalOwner);
		this.field_75307_b = targetClass;
	}

	// the nearest living entity of the target class within the owner's follow range
	@Override
	public boolean func_75250_a() {
		field_75309_a = field_75299_d.field_70170_p.nearest(field_75307_b, field_75299_d.func_213303_ch(),
				field_75299_d.func_233637_b_(Attributes.field_233819_b_), field_75299_d);
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() { field_75299_d.func_70624_b(field_75309_a); }
}
