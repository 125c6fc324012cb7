// Stand-in for Forge's FakePlayer, written for this project.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	/**
	 * No GameProfile is taken here, unlike Forge's FakePlayer.
	 */
	public FakePlayer(ServerWorld world) { super(world.func_73046_m(), world); }

	@Override
	public void func_146105_b(ITextComponent text, boolean actionBar) {}
}
