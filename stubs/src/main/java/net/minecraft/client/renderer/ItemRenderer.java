// Stand-in for Minecraft's ItemRenderer, written for this project.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
