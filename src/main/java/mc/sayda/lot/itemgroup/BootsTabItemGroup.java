/*
 * Creates the creative item group labelled tabboots_tab, with a BootsItem icon and no search bar,
 * and publishes it through the static tab field.
 */
package mc.sayda.lot.itemgroup;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.item.BootsItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LotModElements.ModElement.Tag
public class BootsTabItemGroup extends LotModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any read before then gets null.
	 */
	public static ItemGroup tab;
	public BootsTabItemGroup(LotModElements instance) {
		super(instance, 228);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabboots_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack from BootsItem's static block field on each call.
				return new ItemStack(BootsItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
