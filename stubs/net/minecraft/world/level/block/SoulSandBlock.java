// Stand-in for Minecraft's SoulSandBlock (not served here).
package net.minecraft.world.level.block;

public class SoulSandBlock extends Block {
	public SoulSandBlock(Properties properties) {
		super(properties);
	}
}
