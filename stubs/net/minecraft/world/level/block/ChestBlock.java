// Stand-in for Minecraft's ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ChestBlock extends MenuBlock implements EntityBlock {
	public ChestBlock(Properties properties) {
		super(properties, "container.chest");
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ChestBlockEntity(pos, state);
	}

	@Override
	protected MenuConstructor menu(Level level, BlockPos pos, ContainerLevelAccess access) {
		// Always three rows, because this stub never joins two chests into a double chest.
		return (id, inventory, player) -> ChestMenu.threeRows(id, inventory, (ChestBlockEntity) level.getBlockEntity(pos));
	}
}
