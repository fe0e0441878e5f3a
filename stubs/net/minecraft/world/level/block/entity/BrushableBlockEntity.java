// Stand-in for Minecraft's BrushableBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;

public class BrushableBlockEntity extends BlockEntity {
	private int brushCount;
	private ResourceKey<LootTable> lootTable;
	private long lootTableSeed;

	public BrushableBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.BRUSHABLE_BLOCK, pos, state);
	}

	public boolean brush(long startTick, ServerLevel level, Player player, Direction direction, ItemStack brush) {
		brushCount++;
		// Every call counts here, with no cooldown between brushes, and completion drops no loot
		// as Minecraft's does.
		if (brushCount < 10) {
			return false;
		}
		brushingCompleted(level, player, brush);
		return true;
	}

	private void brushingCompleted(ServerLevel level, Player player, ItemStack brush) {
		if (getBlockState().getBlock() instanceof BrushableBlock brushable) {
			level.setBlock(worldPosition, brushable.getTurnsInto().defaultBlockState(), 3);
		}
	}

	public void setLootTable(ResourceKey<LootTable> lootTable, long seed) {
		this.lootTable = lootTable;
		this.lootTableSeed = seed;
	}
}
