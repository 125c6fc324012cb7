// Stand-in for Minecraft's PlayerInventory, written for this project.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

	public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }

	public boolean func_70431_c(ItemStack stack) {
		for (ItemStack held : field_70462_a)
			if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	public boolean func_70441_a(ItemStack stack) {
		// No merging into matching stacks in this stub, unlike Minecraft: the stack only goes into
		// the first empty slot.
		int free = field_70462_a.indexOf(ItemStack.field_190927_a);
		if (free < 0)
			return false;
		field_70462_a.set(free, stack);
		return true;
	}

	public void func_70429_k() {
		for (int slot = 0; slot < field_70462_a.size(); slot++)
			if (!field_70462_a.get(slot).func_190926_b())
				field_70462_a.get(slot).func_77945_a(field_70458_d.field_70170_p, field_70458_d, slot, slot == 0);
	}
}
