// Stand-in for Minecraft's WorldSavedData, written for this project.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private boolean dirty;

	/**
	 * The name is dropped in this stub; Minecraft keeps it.
	 */
	public WorldSavedData(String name) {}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	public void func_76185_a() { func_76186_a(true); }

	public void func_76186_a(boolean isDirty) { dirty = isDirty; }

	public boolean func_76188_b() { return dirty; }
}
