// Stand-in for Minecraft's Biome, written for this project.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

// Biomes only matter to world generation, which the stand-in has not: the builders take the settings and keep none.
public class Biome extends ForgeRegistryEntry<Biome> {
	public enum RainType {
		NONE
	}

	public enum Category {
		NONE
	}

	public static class Builder {
		public Builder func_205415_a(RainType precipitation) { return this; }

		public Builder func_205419_a(Category category) { return this; }

		public Builder func_205421_a(float depth) { return this; }

		public Builder func_205420_b(float scale) { return this; }

		public Builder func_205414_c(float temperature) { return this; }

		public Builder func_205417_d(float downfall) { return this; }

		public Builder func_235097_a_(BiomeAmbience effects) { return this; }

		public Builder func_242458_a(MobSpawnInfo mobSpawnSettings) { return this; }

		public Builder func_242457_a(BiomeGenerationSettings generationSettings) { return this; }

		/**
		 * This builds even with no settings given; Minecraft throws when any setting is missing.
		 */
		public Biome func_242455_a() { return new Biome(); }
	}
}
