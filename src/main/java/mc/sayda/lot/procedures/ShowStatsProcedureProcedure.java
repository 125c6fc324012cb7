/*
 * Reads the entity's player-variables capability and sends its values back to the entity as six
 * text messages: both summoner spell timers on one line, then Mejai stacks, the GA timer, the
 * Shieldbow timer, the dead flag and the target-spell flag. Both dependencies must be non-null.
 * Nothing is sent unless the entity-level check passes, and each message also needs the world
 * check to return false.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class ShowStatsProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently. Only a key that is absent entirely logs the
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure ShowStatsProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure ShowStatsProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The whole report sits behind this entity check. When it is false, the procedure returns
		// without sending anything.
		if (entity.func_225608_bj_()) {
			// Each message repeats the same world check and reads the capability again. If the
			// capability is absent, a fresh PlayerVariables supplies its default values, so the
			// messages still appear.
			if (!world.func_201670_d()) {
				// Both timers share one message. For example, timers of 40 and 0 print as "Spell
				// D/F Cooldown: 40 / 0".
				entity.func_145747_a(new StringTextComponent("Spell D/F Cooldown: "
								+ (entity
										.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LotModVariables.PlayerVariables())).SummonerSpellDTimer + " / "
								+ (entity
										.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LotModVariables.PlayerVariables())).SummonerSpellFTimer),
								Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				entity.func_145747_a(
								new StringTextComponent("MejaiStacks: " + (entity
										.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LotModVariables.PlayerVariables())).MejaiStacks),
								Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				entity.func_145747_a(
								new StringTextComponent("GATimer: " + (entity
										.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new LotModVariables.PlayerVariables())).GATimer),
								Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				entity.func_145747_a(new StringTextComponent("ShieldbowTimer: "
						+ (entity
								.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LotModVariables.PlayerVariables())).ShieldbowTimer),
						Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				entity.func_145747_a(
						new StringTextComponent("IsDead: " + (entity
								.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LotModVariables.PlayerVariables())).IsDead),
						Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				entity.func_145747_a(new StringTextComponent("TargetSpellActive: "
						+ (entity
								.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LotModVariables.PlayerVariables())).TargetSpellActive),
						Util.field_240973_b_);
			}
		}
	}
}
