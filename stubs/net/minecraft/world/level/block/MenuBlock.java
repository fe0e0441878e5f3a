// Stand-in helper of the host (not in Minecraft): a block that opens a menu at its position when used, as vanilla's stonecutter, anvil and chest do.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class MenuBlock extends Block {
	private final String title;

	protected MenuBlock(Properties properties, String title) {
		super(properties);
		this.title = title;
	}

	protected abstract MenuConstructor menu(Level level, BlockPos pos, ContainerLevelAccess access);

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!level.isClientSide) {
			player.openMenu(new SimpleMenuProvider(menu(level, pos, ContainerLevelAccess.create(level, pos)), Component.translatable(title)));
		}
		return InteractionResult.SUCCESS;
	}
}
