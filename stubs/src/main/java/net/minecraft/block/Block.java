// Stand-in for Minecraft's Block, written for this project.
package net.minecraft.block;

public class Block extends AbstractBlock {
	private final BlockState defaultState = new BlockState(this);

	public Block(AbstractBlock.Properties properties) {}

	public BlockState func_176223_P() { return defaultState; }
}
