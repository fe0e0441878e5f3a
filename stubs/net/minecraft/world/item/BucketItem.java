// Stand-in for Minecraft's BucketItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item {
	protected final Fluid content;

	public BucketItem(Fluid content, Properties properties) {
		super(properties);
		this.content = content;
	}

	public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult result) {
		// No waterlogging, sound or evaporation in ultrawarm dimensions here, unlike Minecraft's
		// emptyContents.
		return content.getSourceBlock() != null && level.getBlockState(pos).canBeReplaced()
				&& level.setBlock(pos, content.getSourceBlock().defaultBlockState(), 11);
	}

	public void checkExtraContent(Player player, Level level, ItemStack stack, BlockPos pos) {
	}
}
