// Stand-in for Minecraft's AnvilBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

/**
 * Unlike Minecraft's anvil, this stub never falls.
 */
public class AnvilBlock extends MenuBlock {
	public AnvilBlock(Properties properties) {
		super(properties, "container.repair");
	}

	@Override
	protected MenuConstructor menu(Level level, BlockPos pos, ContainerLevelAccess access) {
		return (id, inventory, player) -> new AnvilMenu(id, inventory, access);
	}
}
