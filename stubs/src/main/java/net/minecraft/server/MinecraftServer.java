// Stand-in for Minecraft's MinecraftServer, written for this project.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

// One world, the overworld, saved in the given folder.
public class MinecraftServer {
	private final ServerWorld overworld;
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public MinecraftServer(File worldFolder) { overworld = new ServerWorld(this, new File(worldFolder, "data")); }

	/**
	 * Every key but the overworld gives null in this stub, the nether and the end included, unlike
	 * Minecraft's server.
	 */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) { return dimension == World.field_234918_g_ ? overworld : null; }

	public PlayerList func_184103_al() { return playerList; }

	public Commands func_195571_aL() { return commands; }

	public CommandSource func_195573_aM() { return new CommandSource(this, overworld, new Vector3d(0, 0, 0), null); }

	public void tick() { overworld.tick(); }

	public void save() { overworld.func_217481_x().save(); }
}
