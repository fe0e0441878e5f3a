// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType getGameModeForPlayer() {
		return gameType;
	}

	/**
	 * Returns true even when the mode is unchanged, where Minecraft returns false.
	 */
	public boolean changeGameModeForPlayer(GameType type) {
		this.gameType = type;
		player.getAbilities().instabuild = type == GameType.CREATIVE;
		return true;
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.getBlockState(hit.getBlockPos());
		InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
		if (result.consumesAction()) {
			return result;
		}
		if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
			InteractionResult empty = state.useWithoutItem(level, player, hit);
			if (empty.consumesAction()) {
				return empty;
			}
		}
		return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}
}
