/*
 * Declares lot:boots as a plain item in the boots tab, as a mod element with sort id 409. Forge
 * fills the static holder after the supplier-built item registers under that name.
 */
package mc.sayda.lot.item;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.itemgroup.BootsTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class BootsItem extends LotModElements.ModElement {
	@ObjectHolder("lot:boots")
	public static final Item block = null;

	public BootsItem(LotModElements instance) {
		super(instance, 409);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(BootsTabItemGroup.tab));
			setRegistryName("boots");
		}
	}
}
