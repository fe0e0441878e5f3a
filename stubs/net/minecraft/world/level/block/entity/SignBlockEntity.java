// Stand-in for Minecraft's SignBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class SignBlockEntity extends BlockEntity {
	public SignBlockEntity(BlockEntityType<? extends SignBlockEntity> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}
}
