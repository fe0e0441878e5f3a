// Stand-in for Minecraft's ChangeOverTimeBlock (not served here).
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.world.level.block.state.BlockState;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
	Optional<BlockState> getNext(BlockState state);

	T getAge();
}
