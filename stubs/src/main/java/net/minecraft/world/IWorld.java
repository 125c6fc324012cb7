// Stand-in for Minecraft's IWorld, written for this project.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	BlockState func_180495_p(BlockPos pos);

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_201670_d();

	PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers);
}
