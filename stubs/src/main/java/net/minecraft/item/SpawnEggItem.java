// Stand-in for Minecraft's SpawnEggItem, written for this project.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
	private final EntityType<?> typeIn;

	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Properties builder) {
		super(builder);
		this.typeIn = typeIn;
	}

	/**
	 * The tag is ignored here; Minecraft can take the type from it.
	 */
	public EntityType<?> func_208076_b(CompoundNBT nbt) { return typeIn; }
}
