/*
 * Defines lot:question_mark_ping, an item that overrides nothing from Item, in the summoner spells
 * tab. That tab uses it as its icon, and Forge fills the static holder after registration.
 */
package mc.sayda.lot.item;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.itemgroup.SummonerSpellsTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class QuestionMarkPingItem extends LotModElements.ModElement {
	@ObjectHolder("lot:question_mark_ping")
	public static final Item block = null;

	public QuestionMarkPingItem(LotModElements instance) {
		super(instance, 413);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SummonerSpellsTabItemGroup.tab));
			setRegistryName("question_mark_ping");
		}
	}
}
