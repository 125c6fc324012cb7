/*
 * Once per world tick, while the world's RiftGame map flag is set, checks four fixed spots on row
 * y 107, z 27, and may place HealthRelicBlock.block at each. A spot qualifies when its block is
 * field_150350_a, field_201940_ji or field_201941_jj and the block below it is field_196702_dl.
 * The nested GlobalTrigger listener packs the world and event into a dependency map for
 * executeProcedure, which does all the work. Nothing is kept between ticks except the map
 * variables and the world's blocks.
 */
package mc.sayda.lot.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;
import mc.sayda.lot.block.HealthRelicBlock;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class RiftGameProcedure {
	/**
	 * The annotation puts GlobalTrigger on the Forge event bus, so onWorldTick is called without
	 * any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// Only the END phase passes, which keeps the procedure to one run per world tick
			// instead of two.
			if (event.phase == TickEvent.Phase.END) {
				IWorld world = event.world;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A world key mapped to null returns silently; only a key that is wholly absent logs the
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure RiftGame!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// While RiftGame is false, the whole spawn check is skipped and no random numbers are
		// drawn.
		if (LotModVariables.MapVariables.get(world).RiftGame) {
			// While a rift game runs, each relic spot has a small chance per tick to get a health relic
			if (((((world.func_180495_p(new BlockPos(71, 107, 27))).func_177230_c() == Blocks.field_150350_a)
					|| ((world.func_180495_p(new BlockPos(71, 107, 27))).func_177230_c() == Blocks.field_201940_ji)
					|| ((world.func_180495_p(new BlockPos(71, 107, 27))).func_177230_c() == Blocks.field_201941_jj))
					&& ((world.func_180495_p(new BlockPos(71, 106, 27))).func_177230_c() == Blocks.field_196702_dl))
					&& (Math.random() < 0.001)) {
				// Math.random runs only after the block checks pass, because && short-circuits. At
				// 0.001 per tick, a spot that stays eligible waits about 1000 ticks on average.
				world.func_180501_a(new BlockPos(71, 107, 27), HealthRelicBlock.block.func_176223_P(), 3);
			}
			// Same test at x 87. Each spot rolls its own number, so several spots can get a relic
			// in the same tick.
			if (((((world.func_180495_p(new BlockPos(87, 107, 27))).func_177230_c() == Blocks.field_150350_a)
					|| ((world.func_180495_p(new BlockPos(87, 107, 27))).func_177230_c() == Blocks.field_201940_ji)
					|| ((world.func_180495_p(new BlockPos(87, 107, 27))).func_177230_c() == Blocks.field_201941_jj))
					&& ((world.func_180495_p(new BlockPos(87, 106, 27))).func_177230_c() == Blocks.field_196702_dl))
					&& (Math.random() < 0.001)) {
				world.func_180501_a(new BlockPos(87, 107, 27), HealthRelicBlock.block.func_176223_P(), 3);
			}
			if (((((world.func_180495_p(new BlockPos(105, 107, 27))).func_177230_c() == Blocks.field_150350_a)
					|| ((world.func_180495_p(new BlockPos(105, 107, 27))).func_177230_c() == Blocks.field_201940_ji)
					|| ((world.func_180495_p(new BlockPos(105, 107, 27))).func_177230_c() == Blocks.field_201941_jj))
					&& ((world.func_180495_p(new BlockPos(105, 106, 27))).func_177230_c() == Blocks.field_196702_dl))
					&& (Math.random() < 0.001)) {
				world.func_180501_a(new BlockPos(105, 107, 27), HealthRelicBlock.block.func_176223_P(), 3);
			}
			if (((((world.func_180495_p(new BlockPos(120, 107, 27))).func_177230_c() == Blocks.field_150350_a)
					|| ((world.func_180495_p(new BlockPos(120, 107, 27))).func_177230_c() == Blocks.field_201940_ji)
					|| ((world.func_180495_p(new BlockPos(120, 107, 27))).func_177230_c() == Blocks.field_201941_jj))
					&& ((world.func_180495_p(new BlockPos(120, 106, 27))).func_177230_c() == Blocks.field_196702_dl))
					&& (Math.random() < 0.001)) {
				world.func_180501_a(new BlockPos(120, 107, 27), HealthRelicBlock.block.func_176223_P(), 3);
			}
		}
	}
}
