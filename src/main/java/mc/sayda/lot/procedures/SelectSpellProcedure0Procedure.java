/*
 * Clears the entity's summoner spell choices: SummonerSpellD and SummonerSpellF are set to 0, and
 * SelectedSSD and SelectedSSF are set to false, all in the player-variable capability.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;

public class SelectSpellProcedure0Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure SelectSpellProcedure0!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = 0;
		// Each field gets its own capability lookup and its own syncPlayerVariables call, so one
		// run syncs four times. If the capability is absent, every ifPresent is skipped and
		// nothing changes.
		entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.SummonerSpellD = _setval;
					capability.syncPlayerVariables(entity);
				});
		double _setval_1 = 0;
		entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.SummonerSpellF = _setval_1;
					capability.syncPlayerVariables(entity);
				});
		boolean _setval_2 = (false);
		entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.SelectedSSD = _setval_2;
					capability.syncPlayerVariables(entity);
				});
		boolean _setval_3 = (false);
		entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.SelectedSSF = _setval_3;
					capability.syncPlayerVariables(entity);
				});
	}
}
