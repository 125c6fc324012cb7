/*
 * Cycles the entity's RiftTeam player variable from 0 to 1 to 2 and back to 0, telling the player
 * which team they joined, but only while the world's RiftGame flag is off. During a game it just
 * sends a refusal message. The current team is read with orElse on a fresh PlayerVariables. Writes
 * go through ifPresent and then syncPlayerVariables, so an entity without the capability gets the
 * message but no stored change.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class RiftTeamSwitchProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null world or entity ends the call; the warning is logged only when the key itself is
		// absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure RiftTeamSwitch!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure RiftTeamSwitch!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (!LotModVariables.MapVariables.get(world).RiftGame) {
			// RiftTeam is a double compared exactly. 0 moves to 1 and 1 moves to 2; any other
			// value, such as 2 or 5, falls through to the last branch and resets to 0.
			if (((entity
					.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LotModVariables.PlayerVariables())).RiftTeam) == (0)) {
				// Each chat message is sent only when entity.field_70170_p.func_201670_d() returns
				// false, and it is sent before the new team value is stored.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You\'re now part of the " + "\u00a79" + "Blue " + "\u00a7f" + "Team!"), (false));
				}
				double _setval = 1;
				entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RiftTeam = _setval;
							capability.syncPlayerVariables(entity);
						});
			} else {
				if (((entity
						.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LotModVariables.PlayerVariables())).RiftTeam) == (1)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You\'re now part of the " + "\u00a74" + "Red " + "\u00a7f" + "Team!"), (false));
					}
					double _setval = 2;
					entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RiftTeam = _setval;
								capability.syncPlayerVariables(entity);
							});
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You\'re now part of the " + "\u00a77" + "None " + "\u00a7f" + "Team!"), (false));
					}
					double _setval = 0;
					entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RiftTeam = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You cannot switch Team while a RiftGame is active!"), (false));
			}
		}
	}
}
