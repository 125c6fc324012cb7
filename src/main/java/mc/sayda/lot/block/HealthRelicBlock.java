/*
 * Registers one plain block under the name health_relic and exposes the registered instance
 * through a static field.
 */
package mc.sayda.lot.block;

import mc.sayda.lot.LotModElements;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class HealthRelicBlock extends LotModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as lot:health_relic; it reads null before
	 * that, and the string must match the registry name set below.
	 */
	@ObjectHolder("lot:health_relic")
	public static final Block block = null;

	public HealthRelicBlock(LotModElements instance) {
		super(instance, 406);
	}

	@Override
	public void initElements() {
		// The supplier builds a new block each time it is called; LotMod's block registry handler
		// is what calls it.
		elements.blocks.add(() -> new CustomBlock());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("health_relic");
		}
	}
}
