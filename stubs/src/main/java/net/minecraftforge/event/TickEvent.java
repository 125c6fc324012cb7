// Stand-in for Forge's TickEvent, written for this project.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
	public final Phase phase;

	public TickEvent(Phase phase) { this.phase = phase; }

	public enum Phase {
		START, END
	}

	public static class WorldTickEvent extends TickEvent {
		public final World world;

		/**
		 * The side is dropped in this stub, unlike Forge, whose event keeps it.
		 */
		public WorldTickEvent(LogicalSide side, Phase phase, World world) {
			super(phase);
			this.world = world;
		}
	}

	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(Phase phase, PlayerEntity player) {
			super(phase);
			this.player = player;
		}
	}
}
