// Stand-in for Minecraft's Direction, written for this project.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	public static Direction func_176733_a(double angle) { return HORIZONTALS[(int) Math.floor(angle / 90.0 + 0.5) & 3]; }
}
