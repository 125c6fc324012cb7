// Stand-in for Minecraft's ServerWorld, written for this project.
package net.minecraft.world.server;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData;

	public ServerWorld(MinecraftServer server, File dataFolder) {
		super(false);
		this.server = server;
		this.savedData = new DimensionSavedDataManager(dataFolder);
	}

	public MinecraftServer func_73046_m() { return server; }

	public DimensionSavedDataManager func_217481_x() { return savedData; }

	public Iterable<Entity> func_241136_z_() { return entities(); }

	// one world tick: its tick events around the ticks of its entities
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		for (Entity entity : new ArrayList<>(entities()))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		entities().removeIf(entity -> entity.field_70128_L);
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
	}
}
