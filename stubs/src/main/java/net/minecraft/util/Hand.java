// Stand-in for Minecraft's Hand, written for this project.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
