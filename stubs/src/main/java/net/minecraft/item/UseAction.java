// Stand-in for Minecraft's UseAction, written for this project.
package net.minecraft.item;

/**
 * Minecraft also has EAT, DRINK, BLOCK, SPEAR and CROSSBOW.
 */
public enum UseAction {
	NONE, BOW
}
