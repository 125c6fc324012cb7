/*
 * Creates the creative item group labelled tabsummoner_spells_tab, with a QuestionMarkPingItem
 * icon and no search bar, and publishes it through the static tab field.
 */
package mc.sayda.lot.itemgroup;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.item.QuestionMarkPingItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@LotModElements.ModElement.Tag
public class SummonerSpellsTabItemGroup extends LotModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any read before then gets null.
	 */
	public static ItemGroup tab;
	public SummonerSpellsTabItemGroup(LotModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsummoner_spells_tab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack from QuestionMarkPingItem's static block field on each call.
				return new ItemStack(QuestionMarkPingItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
