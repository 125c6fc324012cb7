// Stand-in for Minecraft's PlayerList, written for this project.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public List<ServerPlayerEntity> func_181057_v() { return players; }

	// a player joins: the first one is the player of the stand-in's client, which gets a client world and player
	public ServerPlayerEntity join() {
		ServerPlayerEntity player = add(new ServerPlayerEntity(server, server.func_71218_a(World.field_234918_g_)), players.isEmpty());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/**
	 * conqueredEnd is ignored and no state is copied to the new player, which stays in the old
	 * world; Minecraft copies the player's data and can respawn it elsewhere.
	 */
	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity player, boolean conqueredEnd) {
		players.remove(player);
		player.func_70106_y();
		ServerPlayerEntity respawned = add(new ServerPlayerEntity(server, (ServerWorld) player.field_70170_p), player.client != null);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
		return respawned;
	}

	private ServerPlayerEntity add(ServerPlayerEntity player, boolean withClient) {
		players.add(player);
		player.field_70170_p.func_217376_c(player);
		if (withClient) {
			Minecraft minecraft = Minecraft.func_71410_x();
			minecraft.field_71441_e = new ClientWorld();
			minecraft.field_71439_g = player.client = new ClientPlayerEntity(minecraft.field_71441_e, player);
		}
		return player;
	}
}
