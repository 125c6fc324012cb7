/*
 * Checks the shieldbow's low-health save and its cooldown, and that the stasis effect stops and
 * shields its entity each tick.
 */
package mc.sayda.lot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import mc.sayda.lot.entity.MinionRedEntity;
import mc.sayda.lot.item.ImmortalShieldbowItem;
import mc.sayda.lot.potion.StasisPotionEffect;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;

class ShieldbowTest extends GameTest {
	@Test
	void theShieldbowSavesACarrierAtLowHealthThenCoolsDown() {
		player.field_71071_by.func_70441_a(new ItemStack(ImmortalShieldbowItem.block));
		player.func_70606_j(9);
		tick(1);
		vars(player).IsDead = true;
		player.func_70606_j(8);
		// Health 9 triggers nothing, and health 8 does not either while IsDead is set, so no sound
		// plays.
		tick(1);
		assertTrue(world.sounds.isEmpty());
		assertFalse(player.func_70644_a(Effects.field_76428_l));

		vars(player).IsDead = false;
		tick(2);
		assertEquals(1, world.sounds.size());
		assertEquals(new ResourceLocation("lot:shieldbow"), world.sounds.get(0).getRegistryName());
		// Two ticks after IsDead is cleared there is one shieldbow sound and the timer reads 1198.
		// The action bar showed 1200.0 then 1199.0, so each tick reports the timer before that
		// tick's decrement.
		assertEquals(1198, vars(player).ShieldbowTimer);
		assertEquals(Arrays.asList("1200.0 Shieldbow Cooldown", "1199.0 Shieldbow Cooldown"), texts(player.actionBar));
		EffectInstance regeneration = player.func_70660_b(Effects.field_76428_l);
		assertEquals(2, regeneration.func_76458_c());
		assertEquals(1, player.func_70660_b(Effects.field_76420_g).func_76458_c());
		assertEquals(79, player.func_70660_b(Effects.field_76444_x).func_76459_b());
	}

	@Test
	void stasisStopsItsEntityAndShieldsItEachTick() {
		LivingEntity entity = (LivingEntity) MinionRedEntity.entity.func_200721_a(world);
		world.func_217376_c(entity);
		entity.func_195064_c(new EffectInstance(StasisPotionEffect.potion, 100, 0, false, false));
		entity.func_213293_j(0.5, 0.2, 0);
		tick(1);
		assertEquals(0, entity.func_213322_ci().func_72433_c());
		// One tick after motion (0.5, 0.2, 0) is set, stasis has zeroed it and applied one effect
		// at amplifier 254 and another for 10 ticks.
		assertEquals(254, entity.func_70660_b(Effects.field_76444_x).func_76458_c());
		assertEquals(10, entity.func_70660_b(Effects.field_76437_t).func_76459_b());
	}
}
