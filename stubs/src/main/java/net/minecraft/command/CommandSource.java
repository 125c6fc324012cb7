// Stand-in for Minecraft's CommandSource, written for this project.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ServerWorld world;
	private final Vector3d pos;
	private final Entity entity;

	/**
	 * The server argument is ignored in this stub, unlike Minecraft's CommandSource, which keeps
	 * it.
	 */
	public CommandSource(MinecraftServer server, ServerWorld world, Vector3d pos, Entity entity) {
		this.world = world;
		this.pos = pos;
		this.entity = entity;
	}

	public ServerWorld func_197023_e() { return world; }

	public Vector3d func_197036_d() { return pos; }

	public Entity func_197022_f() { return entity; }

	// to the player who ran the command, or the server console
	public void func_197021_a(ITextComponent message) {
		if (entity instanceof ServerPlayerEntity)
			((ServerPlayerEntity) entity).func_146105_b(message, false);
		else
			System.out.println(message.getString());
	}
}
