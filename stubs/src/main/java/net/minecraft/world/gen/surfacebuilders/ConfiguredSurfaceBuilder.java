// Stand-in for Minecraft's ConfiguredSurfaceBuilder, written for this project.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<C> {
}
