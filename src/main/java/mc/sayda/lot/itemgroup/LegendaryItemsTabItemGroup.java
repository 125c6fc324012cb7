/*
 * Creates the creative item group labelled tablegendary_items_tab, with a ZhonyasHourglassItem
 * icon and no search bar, and publishes it through the static tab field.
 */
package mc.sayda.lot.itemgroup;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.item.ZhonyasHourglassItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LotModElements.ModElement.Tag
public class LegendaryItemsTabItemGroup extends LotModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any read before then gets null.
	 */
	public static ItemGroup tab;
	public LegendaryItemsTabItemGroup(LotModElements instance) {
		super(instance, 165);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablegendary_items_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack from ZhonyasHourglassItem's static block field on each call.
				return new ItemStack(ZhonyasHourglassItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
