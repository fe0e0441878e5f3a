/*
 * Bucket item that holds a mob, does not stack, and leaves an empty bucket behind when used in
 * crafting. It can be paired with a fluid or with none. When the fluid is null, emptying places no
 * fluid and only the mob comes out. checkExtraContent spawns the mob on the server, restoring the
 * entity data stored on the bucket and any custom name it has.
 */
package com.syvotor.bignay.world.items;

import com.syvotor.bignay.world.items.tabs.ToolsAndUtilities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BucketMobItem extends MobBucketItem implements ToolsAndUtilities {

    private final EntityType<? extends Mob> entityType;
    /**
     * Null marks a mob-only bucket. The field, not the fluid given to the parent, decides whether
     * emptyContents places anything.
     */
    @Nullable
    private final FlowingFluid fluid;

    /**
     * Defaults to water.
     */
    public BucketMobItem(ResourceKey<Item> key, EntityType<? extends Mob> entityType) {
        this(key, entityType, Fluids.WATER);
    }

    public BucketMobItem(ResourceKey<Item> key, EntityType<? extends Mob> entityType, @Nullable FlowingFluid fluid) {
        // The parent is always given a non-null fluid. With a null fluid water is passed here, and
        // emptyContents skips placing it.
        super(entityType, fluid != null ? fluid : Fluids.WATER, SoundEvents.BUCKET_EMPTY_FISH,
                new Properties()
                        .setId(key)
                        .stacksTo(1)
                        .craftRemainder(Items.BUCKET)
        );
        this.entityType = entityType;
        this.fluid = fluid;
    }

    @Override
    public boolean emptyContents(@Nullable Player player, Level level, BlockPos pos, @Nullable BlockHitResult result) {
        // Without a fluid the bucket only releases the mob
        if (fluid == null) {
            // Reports success without changing the block, so the mob is still released.
            return true;
        }

        return super.emptyContents(player, level, pos, result);
    }

    @Override
    public void checkExtraContent(@Nullable Player player, Level level, ItemStack bucket, BlockPos pos) {
        // Spawning happens only on the server side.
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        // Creates the mob at the target position with the bucket spawn reason. If creation gives
        // null, nothing is spawned.
        Entity spawnedEntity = this.entityType.create(serverLevel, null, pos, EntitySpawnReason.BUCKET, true, false);
        if (spawnedEntity == null) {
            return;
        }

        // Stored entity data is applied only when present, so a new bucket releases a mob with
        // default state.
        CustomData bucketEntityData = bucket.getOrDefault(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY);
        if (!bucketEntityData.isEmpty()) {
            bucketEntityData.loadInto(spawnedEntity);
        }

        // Mobs that implement Bucketable are flagged as coming from a bucket.
        if (spawnedEntity instanceof Bucketable bucketable) {
            bucketable.setFromBucket(true);
        }

        // A name given to the bucket item is passed on to the released mob.
        Component customName = bucket.get(DataComponents.CUSTOM_NAME);
        if (customName != null) {
            spawnedEntity.setCustomName(customName);
        }

        // Passengers are added together with the mob, then an entity-place game event is raised at
        // the position; the player may be null.
        serverLevel.addFreshEntityWithPassengers(spawnedEntity);
        level.gameEvent(player, GameEvent.ENTITY_PLACE, pos);
    }

}
