// Stand-in for Minecraft's BucketItem (not served here).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
	protected final Fluid content;

	public BucketItem(Fluid content, Properties properties) {
		super(properties);
		this.content = content;
	}

	public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult result) {
		return content.getSourceBlock() != null && level.getBlockState(pos).canBeReplaced()
				&& level.setBlock(pos, content.getSourceBlock().defaultBlockState(), 11);
	}

	public void checkExtraContent(Player player, Level level, ItemStack stack, BlockPos pos) {
	}
}
