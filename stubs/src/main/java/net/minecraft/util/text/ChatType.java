// Stand-in for Minecraft's ChatType, written for this project.
package net.minecraft.util.text;

public enum ChatType {
	SYSTEM, GAME_INFO
}
