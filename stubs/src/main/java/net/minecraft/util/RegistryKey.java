// Stand-in for Minecraft's RegistryKey, written for this project.
package net.minecraft.util;

public class RegistryKey<T> {
	public RegistryKey(ResourceLocation location) {}
}
