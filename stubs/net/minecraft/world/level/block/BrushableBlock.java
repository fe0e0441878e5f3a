// Stand-in for Minecraft's BrushableBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BrushableBlock extends Block implements EntityBlock {
	private final Block turnsInto;

	/**
	 * Both sound arguments are ignored here, while Minecraft's block keeps them.
	 */
	public BrushableBlock(Block turnsInto, SoundEvent brushSound, SoundEvent brushCompletedSound, Properties properties) {
		super(properties);
		this.turnsInto = turnsInto;
	}

	public Block getTurnsInto() {
		return turnsInto;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BrushableBlockEntity(pos, state);
	}
}
