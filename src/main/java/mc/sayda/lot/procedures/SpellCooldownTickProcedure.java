/*
 * Counts the player's D, F, shieldbow and GA timers down by one per player tick, in the end phase.
 * Whenever any timer was above zero, the procedure also sends the new values to the player's
 * client.
 */
package mc.sayda.lot.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SpellCooldownTickProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The event fires for players on both client and server. On the client the timers
			// count down locally, and the sync sends nothing because the entity is not a
			// ServerPlayerEntity.
			if (event.phase == TickEvent.Phase.END) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", event.player);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure SpellCooldownTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// the spell timers are set in ticks: each lowers by one a tick until it reaches 0
		entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Syncing happens only while some timer is running, so idle players cause no packets.
			// With D at 1 and the rest at 0, D drops to 0 and syncs once, and the next tick sends
			// nothing.
			if (capability.SummonerSpellDTimer > 0 || capability.SummonerSpellFTimer > 0 || capability.ShieldbowTimer > 0
					|| capability.GATimer > 0) {
				// Math.max keeps a timer from going negative; a fractional 0.5 becomes 0 rather
				// than -0.5.
				capability.SummonerSpellDTimer = Math.max(0, capability.SummonerSpellDTimer - 1);
				capability.SummonerSpellFTimer = Math.max(0, capability.SummonerSpellFTimer - 1);
				capability.ShieldbowTimer = Math.max(0, capability.ShieldbowTimer - 1);
				capability.GATimer = Math.max(0, capability.GATimer - 1);
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
