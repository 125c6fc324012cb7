// Stand-in for Minecraft's AbstractArrowEntity, written for this project.
package net.minecraft.entity.projectile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2;
	private int knockbackStrength;
	private boolean critical;
	private Entity shooter;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public Entity func_234616_v_() { return shooter; }

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		func_213317_d(new Vector3d(x, y, z).func_72432_b().func_72441_c(rand() * 0.0075 * inaccuracy, rand() * 0.0075 * inaccuracy,
				rand() * 0.0075 * inaccuracy).func_186678_a(velocity));
	}

	private double rand() { return new java.util.Random().nextGaussian(); }

	public void func_70239_b(double damage) { this.damage = damage; }

	public double func_70242_d() { return damage; }

	public void func_70240_a(int knockbackStrength) { this.knockbackStrength = knockbackStrength; }

	public void func_70243_d(boolean critical) { this.critical = critical; }

	// flies along its motion in small steps until it hits a living entity (not its shooter) or a block
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Arrows stuck in a block stay for good in this stub; Minecraft removes them after a time
		// in the ground.
		if (field_70254_i)
			return;
		Vector3d motion = func_213322_ci();
		int steps = (int) Math.ceil(motion.func_72433_c() / 0.1);
		for (int step = 1; step <= steps; step++) {
			Vector3d at = func_213303_ch().func_178787_e(motion.func_186678_a(1.0 / steps));
			for (LivingEntity hit : touching(LivingEntity.class, 0.3)) {
				if (hit != shooter) {
					func_213868_a(new EntityRayTraceResult(hit));
					return;
				}
			}
			func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			// Any non-air block at the step's point stops the arrow in this stub, whereas
			// Minecraft checks against the block's collision shape.
			if (field_70170_p.func_180495_p(new BlockPos(at)).func_177230_c() != Blocks.field_150350_a) {
				field_70254_i = true;
				func_213293_j(0, 0, 0);
				return;
			}
		}
		func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, -0.05, 0));
	}

	protected void func_213868_a(EntityRayTraceResult result) {
		Entity entity = result.func_216348_a();
		int amount = (int) Math.ceil(func_213322_ci().func_72433_c() * damage);
		if (critical)
			amount += new java.util.Random().nextInt(amount / 2 + 2);
		if (entity.func_70097_a(DamageSource.func_76353_a(this, shooter), amount)) {
			if (entity instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) entity;
				living.func_85034_r(living.func_85035_bI() + 1);
				Vector3d push = new Vector3d(func_213322_ci().field_72450_a, 0, func_213322_ci().field_72449_c).func_72432_b()
						.func_186678_a(knockbackStrength * 0.6);
				if (knockbackStrength > 0)
					living.func_70024_g(push.field_72450_a, 0.1, push.field_72449_c);
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1));
		}
	}

	protected void func_184548_a(LivingEntity living) {}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70100_b_(PlayerEntity player) {
		// CREATIVE_ONLY arrows are never picked up in this stub; Minecraft lets creative players
		// pick them up.
		if (field_70254_i && field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(func_184550_j()))
			func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
