/*
 * Places a quad item frame entity when the item is used on a block face, with subclasses supplying
 * the entity through createEntity. On the server, useOn positions and orients it against the
 * clicked face, then spawns it and uses up one item only if it survives there.
 */
package com.syvotor.bignay.world.items.frames;

import com.syvotor.bignay.world.entities.QuadItemFrameEntity;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public abstract class AbstractQuadItemFrameItem extends Item implements FunctionalBlocks {

    public AbstractQuadItemFrameItem(Properties properties) {
        super(properties);
    }

    protected abstract QuadItemFrameEntity createEntity(Level level);

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The entity goes in the block next to the clicked face, not inside the clicked block.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Direction dir = context.getClickedFace();
        Player player = context.getPlayer();

        // The null check on player also protects the creative-mode check further down.
        if (level.isClientSide || player == null) return InteractionResult.FAIL;

        QuadItemFrameEntity entity = createEntity(level);
        entity.setPos(pos.getX(), pos.getY(), pos.getZ());
        entity.setDirection(dir);

        if(entity.survives()) {
            level.addFreshEntity(entity);
            // Creative players keep their stack unchanged.
            if (!player.isCreative()) {
                context.getItemInHand().shrink(1);
            }
            entity.playPlacementSound();

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }
}
