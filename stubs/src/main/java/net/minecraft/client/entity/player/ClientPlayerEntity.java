// Stand-in for Minecraft's ClientPlayerEntity, written for this project.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends PlayerEntity {
	// the server's entity for this player, which its packets reach
	public final ServerPlayerEntity server;

	public ClientPlayerEntity(ClientWorld world, ServerPlayerEntity server) {
		super(world);
		this.server = server;
	}

	@Override
	public void func_146105_b(ITextComponent text, boolean actionBar) {}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		server.field_71070_bA = null;
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
