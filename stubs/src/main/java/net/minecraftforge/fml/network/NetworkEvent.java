// Stand-in for Forge's NetworkEvent, written for this project.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		// the stand-in delivers on the receiving side's own thread, so the work runs at once
		public void enqueueWork(Runnable work) { work.run(); }

		public NetworkDirection getDirection() { return direction; }

		public ServerPlayerEntity getSender() { return sender; }

		public void setPacketHandled(boolean handled) {}
	}
}
