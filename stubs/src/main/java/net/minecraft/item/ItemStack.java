// Stand-in for Minecraft's ItemStack, written for this project.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int count = 1;
	private int damage;

	public ItemStack(Item item) { this.item = item; }

	public Item func_77973_b() { return item; }

	public boolean func_190926_b() { return item == null || count <= 0; }

	public int func_77952_i() { return damage; }

	public int func_77988_m() { return item.func_77626_a(this); }

	// wears the item; one worn out breaks and is gone
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// Unlike Minecraft, this stub does not spare creative players or apply Unbreaking before
		// wearing the item.
		if (item.getMaxDamage(this) <= 0)
			return;
		damage += amount;
		if (damage >= item.getMaxDamage(this)) {
			onBroken.accept(entity);
			count--;
			damage = 0;
		}
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) { return item.func_77659_a(world, player, hand); }

	public void func_77974_b(World world, LivingEntity entity, int timeLeft) { item.func_77615_a(this, world, entity, timeLeft); }

	public void func_77945_a(World world, Entity entity, int itemSlot, boolean isSelected) { item.func_77663_a(this, world, entity, itemSlot, isSelected); }
}
