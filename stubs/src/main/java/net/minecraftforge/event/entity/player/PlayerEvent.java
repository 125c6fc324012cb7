// Stand-in for Forge's PlayerEvent, written for this project.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) { this.player = player; }

	public PlayerEntity getPlayer() { return player; }

	public PlayerEntity getEntity() { return player; }

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) { super(player); }
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(PlayerEntity player) { super(player); }
	}

	/**
	 * This lacks the getFrom and getTo dimensions of Forge's event.
	 */
	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public PlayerChangedDimensionEvent(PlayerEntity player) { super(player); }
	}

	/**
	 * This lacks Forge's isWasDeath flag.
	 */
	public static class Clone extends PlayerEvent {
		private final PlayerEntity original;

		public Clone(PlayerEntity newPlayer, PlayerEntity oldPlayer) {
			super(newPlayer);
			this.original = oldPlayer;
		}

		public PlayerEntity getOriginal() { return original; }
	}
}
