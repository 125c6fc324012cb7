// Stand-in for Minecraft's Container, written for this project.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> containerType;

	/**
	 * The id is ignored here; Minecraft's Container keeps it as its window id.
	 */
	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
	}

	public ContainerType<?> func_216957_a() { return containerType; }

	public abstract boolean func_75145_c(PlayerEntity player);
}
