/*
 * Returns whether the entity's SummonerSpellF equals 105.0, without looking at
 * SummonerSpellFTimer.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;

public class ShowFRSmiteDarkProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value or an absent key returns false; only absence logs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure ShowFRSmiteDark!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// True for 105.0 at any timer value, so it overlaps ShowFRSmiteProcedure whenever that
		// timer is 0.0.
		if ((entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LotModVariables.PlayerVariables())).SummonerSpellF == 105.0) {
			return true;
		}
		return false;
	}
}
