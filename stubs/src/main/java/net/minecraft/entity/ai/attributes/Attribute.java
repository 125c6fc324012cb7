// Stand-in for Minecraft's Attribute, written for this project.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
	private final double defaultValue;

	protected Attribute(String translationKey, double defaultValue) { this.defaultValue = defaultValue; }

	public double func_111110_b() { return defaultValue; }
}
