// Stand-in for Minecraft's EntityClassification, written for this project.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, MISC
}
