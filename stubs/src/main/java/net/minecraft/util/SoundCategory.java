// Stand-in for Minecraft's SoundCategory, written for this project.
package net.minecraft.util;

/**
 * Only two of Minecraft's sound categories.
 */
public enum SoundCategory {
	NEUTRAL, PLAYERS
}
