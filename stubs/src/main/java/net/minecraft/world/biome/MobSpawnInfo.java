// Stand-in for Minecraft's MobSpawnInfo, written for this project.
package net.minecraft.world.biome;

public class MobSpawnInfo {
	public static class Builder {
		public Builder func_242571_a() { return this; }

		public MobSpawnInfo func_242577_b() { return new MobSpawnInfo(); }
	}
}
