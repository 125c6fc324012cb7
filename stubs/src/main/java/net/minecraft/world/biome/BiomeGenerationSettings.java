// Stand-in for Minecraft's BiomeGenerationSettings, written for this project.
package net.minecraft.world.biome;

import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	public static class Builder {
		/**
		 * Ignored in this stub; Minecraft's builder keeps it and requires it.
		 */
		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) { return this; }

		public BiomeGenerationSettings func_242508_a() { return new BiomeGenerationSettings(); }
	}
}
