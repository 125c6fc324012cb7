/*
 * Registers the plain item lot:amplifying_tome in the basic items tab. The element adds a supplier
 * that builds the item, and Forge fills the static holder once an item is registered under the
 * matching name.
 */
package mc.sayda.lot.item;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.itemgroup.BasicItemsTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class AmplifyingTomeItem extends LotModElements.ModElement {
	@ObjectHolder("lot:amplifying_tome")
	public static final Item block = null;

	public AmplifyingTomeItem(LotModElements instance) {
		super(instance, 407);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BasicItemsTabItemGroup.tab));
			setRegistryName("amplifying_tome");
		}
	}
}
