// Stand-in for Minecraft's WeatheringCopper.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public interface WeatheringCopper extends ChangeOverTimeBlock<WeatheringCopper.WeatherState> {
	static Optional<Block> getNext(Block block) {
		// Only the four full copper blocks are mapped here, not Minecraft's cut, stair or slab
		// forms.
		return Optional.ofNullable(Map.of(
				Blocks.COPPER_BLOCK, Blocks.EXPOSED_COPPER,
				Blocks.EXPOSED_COPPER, Blocks.WEATHERED_COPPER,
				Blocks.WEATHERED_COPPER, Blocks.OXIDIZED_COPPER).get(block));
	}

	@Override
	default Optional<BlockState> getNext(BlockState state) {
		return getNext(state.getBlock()).map(block -> block.withPropertiesOf(state));
	}

	enum WeatherState {
		UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED
	}
}
