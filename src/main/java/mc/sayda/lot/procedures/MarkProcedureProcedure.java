/*
 * Gives a living target other than the source a 60-tick effect, which is three seconds at 20 ticks
 * per second, at amplifier 0, not ambient and with particles hidden.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class MarkProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Either missing dependency stops the procedure before any effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure MarkProcedure!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				LotMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MarkProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Non-living targets are skipped, and so is an entity that is its own source.
		if (entity instanceof LivingEntity && entity != sourceentity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 60, (int) 0, (false), (false)));
	}
}
