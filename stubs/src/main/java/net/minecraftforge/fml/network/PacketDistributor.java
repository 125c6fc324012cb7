// Stand-in for Forge's PacketDistributor, written for this project.
package net.minecraftforge.fml.network;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
	/**
	 * Forge also offers targets such as DIMENSION, NEAR and TRACKING_ENTITY.
	 */
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(Collections::singletonList);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(
			none -> ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v());
	private final Function<T, List<ServerPlayerEntity>> targets;

	private PacketDistributor(Function<T, List<ServerPlayerEntity>> targets) { this.targets = targets; }

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(targets.apply(input.get())); }

	public PacketTarget noArg() { return new PacketTarget(targets.apply(null)); }

	/**
	 * This is just a player list; Forge's also sends the packet.
	 */
	public static class PacketTarget {
		public final List<ServerPlayerEntity> players;

		PacketTarget(List<ServerPlayerEntity> players) { this.players = players; }
	}
}
