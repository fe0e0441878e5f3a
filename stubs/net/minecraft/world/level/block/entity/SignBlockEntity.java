// Stand-in for Minecraft's SignBlockEntity (not served here).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class SignBlockEntity extends BlockEntity {
	private final Component[] lines = {Component.empty(), Component.empty(), Component.empty(), Component.empty()};

	public SignBlockEntity(BlockEntityType<? extends SignBlockEntity> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public Component getLine(int line) {
		return lines[line];
	}

	public void setLine(int line, Component text) {
		lines[line] = text;
	}
}
