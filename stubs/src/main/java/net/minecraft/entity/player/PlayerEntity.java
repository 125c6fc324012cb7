// Stand-in for Minecraft's PlayerEntity, written for this project.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;

	/**
	 * The entity type is null in this stub, whereas Minecraft's players use the player entity
	 * type.
	 */
	protected PlayerEntity(World world) { super((EntityType<? extends LivingEntity>) null, world); }

	public abstract void func_146105_b(ITextComponent text, boolean actionBar);

	public void func_71053_j() { field_71070_bA = null; }

	// a player's tick: its items tick in the inventory and it touches the entities around it
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		field_71071_by.func_70429_k();
		for (Entity entity : touching(Entity.class, 1))
			if (!(entity instanceof PlayerEntity))
				entity.func_70100_b_(this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
