// Stand-in for Minecraft's ItemGroup, written for this project.
package net.minecraft.item;

public abstract class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup("misc") {
		@Override
		public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
	};
	private ItemStack icon = ItemStack.field_190927_a;

	/**
	 * The label is ignored in this stub, unlike Minecraft, which keeps it.
	 */
	public ItemGroup(String label) {}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}
}
