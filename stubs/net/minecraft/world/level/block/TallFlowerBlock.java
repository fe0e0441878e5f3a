// Stand-in for Minecraft's TallFlowerBlock (not served here).
package net.minecraft.world.level.block;

public class TallFlowerBlock extends DoublePlantBlock {
	public TallFlowerBlock(Properties properties) {
		super(properties);
	}
}
