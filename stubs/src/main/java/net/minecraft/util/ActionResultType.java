// Stand-in for Minecraft's ActionResultType, written for this project.
package net.minecraft.util;

/**
 * Minecraft also has CONSUME and FAIL.
 */
public enum ActionResultType {
	SUCCESS, PASS
}
