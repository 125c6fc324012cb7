/*
 * Registers lot:zhonyas_hourglass, an item that overrides nothing, in the legendary items tab. The
 * element supplies the item lazily, and Forge later writes the registered instance into the static
 * holder, which is null until then.
 */
package mc.sayda.lot.item;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.itemgroup.LegendaryItemsTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class ZhonyasHourglassItem extends LotModElements.ModElement {
	@ObjectHolder("lot:zhonyas_hourglass")
	public static final Item block = null;

	public ZhonyasHourglassItem(LotModElements instance) {
		super(instance, 411);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(LegendaryItemsTabItemGroup.tab));
			setRegistryName("zhonyas_hourglass");
		}
	}
}
