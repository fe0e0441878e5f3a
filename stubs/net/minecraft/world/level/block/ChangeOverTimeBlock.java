// Stand-in for Minecraft's ChangeOverTimeBlock.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public interface ChangeOverTimeBlock<T extends Enum<T>> {
	Optional<BlockState> getNext(BlockState state);

	T getAge();
}
