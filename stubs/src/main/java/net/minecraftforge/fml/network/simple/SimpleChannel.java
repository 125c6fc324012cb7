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
	private final List<Class<?>> types = new ArrayList<>();
	private final List<BiConsumer<Object, PacketBuffer>> encoders = new ArrayList<>();
	private final List<BiConsumer<PacketBuffer, NetworkEvent.Context>> receivers = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		types.add(index, type);
		encoders.add(index, (BiConsumer<Object, PacketBuffer>) encoder);
		receivers.add(index, (buffer, context) -> handler.accept(decoder.apply(buffer), () -> context));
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

	private void deliver(Object message, NetworkEvent.Context context) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(types.indexOf(message.getClass()));
		encoders.get(types.indexOf(message.getClass())).accept(message, buffer);
		receivers.get(buffer.readUnsignedByte()).accept(buffer, context);
	}
}
