/*
 * Fires the bullet and the mark staff, from a player and from a mob, and checks the projectiles'
 * damage, sounds and effects on a red minion. The player fires along +z toward a minion at (0, 5),
 * and three ticks let the projectile arrive.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mc.sayda.lot.entity.MinionRedEntity;
import mc.sayda.lot.item.BulletItem;
import mc.sayda.lot.item.MarkStaffItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

class ProjectileTest extends GameTest {
	// a player uses the item and lets go of it; the projectile that entered the world
	private AbstractArrowEntity fire(Item item) {
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		// One use costs the stack one point of damage.
		assertEquals(1, stack.func_77952_i());
		AbstractArrowEntity projectile = null;
		// Scans every entity in the world and keeps the last arrow-type one, which is the
		// projectile just fired.
		for (Entity entity : world.func_241136_z_())
			if (entity instanceof AbstractArrowEntity)
				projectile = (AbstractArrowEntity) entity;
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, projectile.field_70251_a);
		Vector3d motion = projectile.func_213322_ci().func_72432_b();
		// A normalized z component above 0.99 means the shot leaves almost straight along +z.
		assertTrue(motion.field_72449_c > 0.99, "along the player's look");
		return projectile;
	}

	private LivingEntity redMinionAt(double x, double z) {
		LivingEntity minion = (LivingEntity) MinionRedEntity.entity.func_200721_a(world);
		minion.func_70107_b(x, 0, z);
		world.func_217376_c(minion);
		return minion;
	}

	private boolean played(String sound) {
		// Matches the sounds the world recorded by registry name, so it is true once any playback
		// of that sound has occurred.
		return world.sounds.stream().anyMatch(played -> played.getRegistryName().equals(new ResourceLocation(sound)));
	}

	@Test
	void aBulletHurtsWhatItHitsWithoutStickingInItAndIsGoneOnceInTheGround() {
		LivingEntity target = redMinionAt(0, 5);
		AbstractArrowEntity bullet = fire(BulletItem.block);
		assertTrue(bullet instanceof BulletItem.ArrowCustomEntity);
		assertEquals(2, bullet.func_70242_d());
		assertTrue(played("lot:galeforce_hit"));
		tick(3);
		assertTrue(target.func_110143_aJ() < 10);
		// No stuck arrows and zero motion: the bullet hurt the target without lodging in it or
		// knocking it back.
		assertEquals(0, target.func_85035_bI());
		assertEquals(0, target.func_213322_ci().func_72433_c());
		assertFalse(bullet.func_70089_S());

		target.func_70106_y();
		// A block at (0, 1, 4) sits in the bullet's path, and the bullet must be gone within three
		// ticks of striking it.
		world.func_180501_a(new BlockPos(0, 1, 4), Blocks.field_196702_dl.func_176223_P(), 3);
		bullet = fire(BulletItem.block);
		tick(3);
		assertFalse(bullet.func_70089_S());
	}

	@Test
	void theMarkStaffMarksWhatItHitsButNotItsShooter() {
		LivingEntity target = redMinionAt(0, 5);
		AbstractArrowEntity mark = fire(MarkStaffItem.block);
		assertEquals(5, mark.func_70242_d());
		assertTrue(played("lot:mark_hit"));
		tick(3);
		// The hit applies an effect for 60 ticks and pushes the target further along +z, while the
		// shooter receives no effect.
		assertEquals(60, target.func_70660_b(Effects.field_188423_x).func_76459_b());
		assertTrue(target.func_213322_ci().field_72449_c > 0, "knocked back");
		assertFalse(player.func_70644_a(Effects.field_188423_x));
	}

	@Test
	void aMobShootsAtAnotherMob() {
		LivingEntity shooter = redMinionAt(0, 0);
		LivingEntity target = redMinionAt(10, 0);
		// The target is ten blocks along +x, so x motion above 1 shows the mob's shot heads at it
		// at over one block per tick. The mark keeps damage 5 when a mob fires it too.
		assertTrue(BulletItem.shoot(shooter, target).func_213322_ci().field_72450_a > 1);
		AbstractArrowEntity mark = MarkStaffItem.shoot(shooter, target);
		assertTrue(mark.func_213322_ci().field_72450_a > 1);
		assertEquals(5, mark.func_70242_d());
	}
}
