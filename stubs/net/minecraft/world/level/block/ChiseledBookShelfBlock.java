// Stand-in for Minecraft's ChiseledBookShelfBlock (not served here).
package net.minecraft.world.level.block;

public class ChiseledBookShelfBlock extends Block {
	public ChiseledBookShelfBlock(Properties properties) {
		super(properties);
	}
}
