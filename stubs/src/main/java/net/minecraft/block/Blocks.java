// Stand-in for Minecraft's Blocks, written for this project.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * The Block stub drops these properties; Minecraft's blocks keep and use them.
	 */
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_201940_ji = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_201941_jj = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_196702_dl = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
}
