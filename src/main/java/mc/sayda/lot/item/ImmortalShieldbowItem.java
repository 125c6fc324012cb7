/*
 * Registers the immortal_shieldbow item in the mythic items tab. On every inventory tick of a
 * stack of it, the item hands the holder's world, position and entity to
 * ShieldbowTriggerProcedure. Forge's object holder fills the static block field after
 * registration.
 */
package mc.sayda.lot.item;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.itemgroup.MythicItemsTabItemGroup;
import mc.sayda.lot.procedures.ShieldbowTriggerProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class ImmortalShieldbowItem extends LotModElements.ModElement {
	@ObjectHolder("lot:immortal_shieldbow")
	public static final Item block = null;

	public ImmortalShieldbowItem(LotModElements instance) {
		super(instance, 412);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MythicItemsTabItemGroup.tab));
			setRegistryName("immortal_shieldbow");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			$_dependencies.put("entity", entity);
			ShieldbowTriggerProcedure.executeProcedure($_dependencies);
		}
	}
}
