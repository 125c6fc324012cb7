/*
 * Creates the creative item group labelled tabmythic_items_tab, with an ImmortalShieldbowItem icon
 * and no search bar, and publishes it through the static tab field.
 */
package mc.sayda.lot.itemgroup;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.item.ImmortalShieldbowItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LotModElements.ModElement.Tag
public class MythicItemsTabItemGroup extends LotModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any read before then gets null.
	 */
	public static ItemGroup tab;
	public MythicItemsTabItemGroup(LotModElements instance) {
		super(instance, 191);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmythic_items_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack from ImmortalShieldbowItem's static block field on each call.
				return new ItemStack(ImmortalShieldbowItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
