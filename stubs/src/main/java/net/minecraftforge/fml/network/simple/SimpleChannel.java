// Stand-in for Forge's SimpleChannel, written for this project.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// A message goes through its encoder into a buffer, led by its index, and back through its decoder to its handler
// on the other side. Only the single client of the stand-in is reached: a player without it gets nothing.
public class SimpleChannel {
	private final List<Message<?>> messages = new ArrayList<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		messages.add(new Message<>(index, type, encoder, decoder, handler));
	}

	public <MSG> void sendToServer(MSG message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().field_71439_g.server));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		for (ServerPlayerEntity player : target.players) {
			if (player.client != null && player.client == Minecraft.func_71410_x().field_71439_g)
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		}
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		for (Message<?> sent : messages) {
			if (sent.type == message.getClass()) {
				buffer.writeByte(sent.index);
				((Message<MSG>) sent).encoder.accept(message, buffer);
			}
		}
		int index = buffer.readUnsignedByte();
		for (Message<?> received : messages) {
			if (received.index == index)
				received.receive(buffer, context);
		}
	}

	private static class Message<MSG> {
		final int index;
		final Class<MSG> type;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Message(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.type = type;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		void receive(PacketBuffer buffer, NetworkEvent.Context context) { handler.accept(decoder.apply(buffer), () -> context); }
	}
}
