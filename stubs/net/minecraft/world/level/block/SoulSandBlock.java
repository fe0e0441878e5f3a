// Stand-in for Minecraft's SoulSandBlock.
package net.minecraft.world.level.block;

public class SoulSandBlock extends Block {
	public SoulSandBlock(Properties properties) {
		super(properties);
	}
}
