/*
 * Returns true only when the entity's SummonerSpellOverlay flag is set and it is a PlayerEntity
 * whose field_71071_by reports, through func_70431_c, a stack of DarkSealItem.block.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;
import mc.sayda.lot.item.DarkSealItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ShowMejaiOverlayProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value or an absent key gives false, and the warning is logged only when the key
		// is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure ShowMejaiOverlay!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because && short-circuits, a false flag skips the item lookup; an entity that is not a
		// PlayerEntity fails both instanceof tests and returns false.
		if ((entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LotModVariables.PlayerVariables())).SummonerSpellOverlay
				&& ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(DarkSealItem.block)))
						|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by
								.func_70431_c(new ItemStack(DarkSealItem.block))))) {
			return true;
		}
		return false;
	}
}
