// Stand-in for Minecraft's StonecutterBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class StonecutterBlock extends MenuBlock {
	public StonecutterBlock(Properties properties) {
		super(properties, "container.stonecutter");
	}

	@Override
	protected MenuConstructor menu(Level level, BlockPos pos, ContainerLevelAccess access) {
		// Opens the menu but awards no stat, unlike Minecraft's stonecutter, which records an
		// interaction stat.
		return (id, inventory, player) -> new StonecutterMenu(id, inventory, access);
	}
}
