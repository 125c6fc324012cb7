// Stand-in for Minecraft's INBT, written for this project.
package net.minecraft.nbt;

public interface INBT {
}
