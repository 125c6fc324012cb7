/*
 * Returns true only when the player nearest the given point has RiftTeam 2, and false when any of
 * world, x, y or z is missing.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;

public class BlueMinionAttackPlayerProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing dependency returns false. The warning is logged only when the key is absent,
		// not when it is present with a null value.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure BlueMinionAttackPlayer!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LotMod.LOGGER.warn("Failed to load dependency x for procedure BlueMinionAttackPlayer!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LotMod.LOGGER.warn("Failed to load dependency y for procedure BlueMinionAttackPlayer!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LotMod.LOGGER.warn("Failed to load dependency z for procedure BlueMinionAttackPlayer!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type, such as Float, makes
		// the cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A distance of -1 lifts the range limit, so the nearest player anywhere in the world
		// counts.
		PlayerEntity nearest = world.func_217366_a(x, y, z, -1, false);
		// With no player the result is false. A nearest player without the capability compares the
		// default 0, so it does not count either.
		return nearest != null && (nearest.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LotModVariables.PlayerVariables())).RiftTeam == 2;
	}
}
