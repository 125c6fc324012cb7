/*
 * Returns the world-wide RiftGame flag from MapVariables, or false when no world is given; on a
 * client world it reads the last synced copy.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.world.IWorld;

public class BlueMinionAttackTurretProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure BlueMinionAttackTurret!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		return LotModVariables.MapVariables.get(world).RiftGame;
	}
}
