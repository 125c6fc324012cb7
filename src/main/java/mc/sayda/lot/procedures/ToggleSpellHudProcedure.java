/*
 * Toggles the SummonerSpellOverlay flag in the entity's player-variables capability and tells the
 * player its new state. The current value is read, the opposite is written back and synced, and a
 * chat message is sent only when the world is not client-side.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ToggleSpellHudProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, but a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure ToggleSpellHud!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, orElse supplies a fresh default, but the ifPresent writes
		// below then do nothing.
		if ((entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new LotModVariables.PlayerVariables())).SummonerSpellOverlay == true) {
			{
				final boolean _setval = false;
				entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SummonerSpellOverlay = _setval;
					// Syncing right after the write keeps the other side's copy of the flag
					// current.
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("SpellHUD now hidden!")), (false));
			}
		} else {
			{
				final boolean _setval = true;
				entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SummonerSpellOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("SpellHUD now shown!")), (false));
			}
		}
	}
}
