// Stand-in for Minecraft's RenderSystem, written for this project.
package com.mojang.blaze3d.systems;

// Drawing state for a renderer the stand-in has not: the calls do nothing.
public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {}

	public static void enableBlend() {}

	public static void defaultBlendFunc() {}

	public static void disableBlend() {}
}
