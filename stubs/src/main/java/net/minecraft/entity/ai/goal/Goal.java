// Stand-in for Minecraft's Goal, written for this project.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public boolean func_75250_a() { return false; }

	public void func_75249_e() {}
}
