/*
 * Holds an entity in place by zeroing its motion and, for living entities, reapplying two short
 * potion effects.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class StasisActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure StasisActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Motion is cleared for every entity, living or not. Only the potion effects depend on the
		// LivingEntity check.
		entity.func_213293_j(0, 0, 0);
		// Each effect lasts 10 ticks at amplifier 254, which is level 255. The two false flags
		// make it non-ambient and hide its particles. Because the duration is so short, the
		// effects stay on only while this keeps being called.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 10, (int) 254, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 10, (int) 254, (false), (false)));
	}
}
