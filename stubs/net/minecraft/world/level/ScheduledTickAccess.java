// Stand-in for Minecraft's ScheduledTickAccess (not served here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public interface ScheduledTickAccess {
	void scheduleTick(BlockPos pos, Block block, int delay);
}
