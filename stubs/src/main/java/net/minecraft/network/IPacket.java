// Stand-in for Minecraft's IPacket, written for this project.
package net.minecraft.network;

public interface IPacket<T> {
}
