// Stand-in for Minecraft's EntityRendererManager, written for this project.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
