/*
 * Registers lot:seekers_armguard as a plain item in the epic items tab, with sort id 410 placing
 * this element among the others. The epic tab uses this item as its icon, which LoadingTest
 * checks.
 */
package mc.sayda.lot.item;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.itemgroup.EpicItemsTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class SeekersArmguardItem extends LotModElements.ModElement {
	@ObjectHolder("lot:seekers_armguard")
	public static final Item block = null;

	public SeekersArmguardItem(LotModElements instance) {
		super(instance, 410);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(EpicItemsTabItemGroup.tab));
			setRegistryName("seekers_armguard");
		}
	}
}
