// Stand-in for Minecraft's ServerPlayerEntity, written for this project.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public int field_71139_cq;
	// the player's client, where it has the stand-in's one, and the messages it was sent (kept so they can be read)
	public ClientPlayerEntity client;
	public final List<ITextComponent> chat = new ArrayList<>();
	public final List<ITextComponent> actionBar = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world) {
		super(world);
		this.field_71133_b = server;
	}

	@Override
	public void func_146105_b(ITextComponent text, boolean actionBar) { (actionBar ? this.actionBar : chat).add(text); }

	@Override
	public void func_145747_a(ITextComponent text, UUID sender) { func_146105_b(text, false); }

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		if (client != null && client == Minecraft.func_71410_x().field_71439_g)
			Minecraft.func_71410_x().func_147108_a(null);
	}

	public CommandSource func_195051_bN() { return new CommandSource(field_71133_b, (ServerWorld) field_70170_p, func_213303_ch(), this); }
}
