/*
 * Implements a hanging frame entity whose face is split into four quadrants, each holding at most
 * one single-count item and its own rotation. The items and rotations sit in eight synced data
 * entries, so the server writes them and clients read them for rendering. On the server, a
 * player's look ray is intersected with the frame's plane to choose a quadrant. A click on that
 * quadrant places the held item there, or turns an occupied quadrant by one of eight steps. A hit
 * removes that quadrant's item, or every quadrant's item when a sword is in the main hand.
 * Breaking drops the frame and its items, NBT keeps all quadrants across saves, and the fixed flag
 * stops movement, damage, interaction and drops.
 */
package com.syvotor.bignay.world.entities;

import com.mojang.logging.LogUtils;
import com.syvotor.bignay.registry.BignayItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;

/**
 * An entity that holds 4 item quadrants.
 * Player can interact with this entity by right-clicking on different quadrants to add or rotate items.
 */
public class QuadItemFrameEntity extends HangingEntity {
    /**
     * Used only by readAdditionalSaveData, to warn when a saved quadrant item cannot be parsed.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * One synced item entry per quadrant, 0 to 3; getItem and setItem map a quadrant index to its
     * entry through switches, so a fifth quadrant would need a new entry and new cases in both.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_0 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.ITEM_STACK);
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_1 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.ITEM_STACK);
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_2 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.ITEM_STACK);
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_3 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.ITEM_STACK);
    /**
     * Per-quadrant rotation entries; setRotation reduces every value with floorMod, so they stay
     * in 0..7.
     */
    private static final EntityDataAccessor<Integer> DATA_ROT_0 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_ROT_1 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_ROT_2 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> DATA_ROT_3 =
            SynchedEntityData.defineId(QuadItemFrameEntity.class, EntityDataSerializers.INT);
    /**
     * Eight 45-degree steps make a full turn; getVisualRotationYInDegrees multiplies quadrant 0's
     * step by 45.
     */
    public static final int NUM_ROTATIONS = 8;
    /**
     * Compared against random.nextFloat(), which lies in [0, 1), so 1.0 drops every time and 0.0
     * never does; it is only changed by loading ItemDropChance.
     */
    private float dropChance = 1.0F;
    /**
     * When true, survives always holds, move and push do nothing, hurtServer refuses damage,
     * interact passes and the private dropItem drops nothing; it is set only from the saved Fixed
     * flag.
     */
    private boolean fixed;

    public QuadItemFrameEntity(EntityType<? extends QuadItemFrameEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Each quadrant starts empty with rotation 0; getRotation also returns 0 for indexes outside
     * 0..3.
     */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_ITEM_0, ItemStack.EMPTY);
        builder.define(DATA_ITEM_1, ItemStack.EMPTY);
        builder.define(DATA_ITEM_2, ItemStack.EMPTY);
        builder.define(DATA_ITEM_3, ItemStack.EMPTY);
        builder.define(DATA_ROT_0, 0);
        builder.define(DATA_ROT_1, 0);
        builder.define(DATA_ROT_2, 0);
        builder.define(DATA_ROT_3, 0);
    }

    /**
     * Horizontal facings yaw by the 2D data value times 90, so NORTH (value 2) gives 180; vertical
     * facings pitch by -90 times the axis step, so UP gives -90 and DOWN gives 90.
     */
    public void setDirection(Direction facing) {
        Validate.notNull(facing);
        this.direction = facing;
        if (facing.getAxis().isHorizontal()) {
            this.setXRot(0.0F);
            this.setYRot(this.direction.get2DDataValue() * 90);
        } else {
            this.setXRot(-90 * facing.getAxisDirection().getStep());
            this.setYRot(0.0F);
        }

        // Copying the new angles into the previous-tick fields stops render interpolation from
        // swinging in from the old angle.
        this.xRotO = this.getXRot();
        this.yRotO = this.getYRot();
        this.recalculateBoundingBox();
    }

    /**
     * Moves the centre from the block centre toward the supporting block by 15/32, which leaves
     * the frame 1/32 off the wall face.
     */
    protected AABB calculateBoundingBox(BlockPos pos, Direction direction) {
        double offset = 0.46875D;
        // Example: pos (0,64,0) facing NORTH (stepZ -1) gives z = 0.5 + 0.46875 = 0.96875, while x
        // and y stay at the block centre.
        double x = pos.getX() + 0.5D - direction.getStepX() * offset;
        double y = pos.getY() + 0.5D - direction.getStepY() * offset;
        double z = pos.getZ() + 0.5D - direction.getStepZ() * offset;
        double sizeX = this.getWidth();
        double sizeY = this.getHeight();
        double sizeZ = this.getWidth();
        Direction.Axis axis = direction.getAxis();
        switch (axis) {
            case X:
                sizeX = 1.0D;
                break;
            case Y:
                sizeY = 1.0D;
                break;
            case Z:
                sizeZ = 1.0D;
        }

        // Dividing by 32 turns pixel sizes into half-extents: width 14 becomes 0.4375 (14/16 of a
        // block across), and the facing axis becomes 1/32, a box 1/16 thick; the NORTH example
        // spans z 0.9375 to 1.0.
        sizeX /= 32.0D;
        sizeY /= 32.0D;
        sizeZ /= 32.0D;
        return new AABB(x - sizeX, y - sizeY, z - sizeZ, x + sizeX, y + sizeY, z + sizeZ);
    }

    /**
     * Apart from the fixed flag, the frame needs an empty box, a supporting block behind it, and
     * no other hanging entity overlapping its box.
     */
    public boolean survives() {
        if (this.fixed) {
            return true;
        } else if (!this.level().noCollision(this)) {
            return false;
        } else {
            BlockState blockState = this.level().getBlockState(this.pos.relative(this.direction.getOpposite()));
            // The support counts if it is solid, or if the frame faces horizontally and the block
            // is a diode; otherwise the result is false without the entity query.
            return !blockState.isSolid() && (!this.direction.getAxis().isHorizontal() || !DiodeBlock.isDiode(blockState)) ? false : this.level().getEntities(this, this.getBoundingBox(), HANGING_ENTITY).isEmpty();
        }
    }

    /**
     * The fixed flag blocks every movement source by skipping the superclass move.
     */
    public void move(MoverType moverType, Vec3 movement) {
        if (!this.fixed) {
            super.move(moverType, movement);
        }

    }

    public void push(double x, double y, double z) {
        if (!this.fixed) {
            super.push(x, y, z);
        }

    }

    /**
     * Zero adds no margin around the bounding box when it is picked with the cursor.
     */
    public float getPickRadius() {
        return 0.0F;
    }

    /**
     * The quadrant chosen by the hit ray decides what a player's hit removes; when the direct
     * source is not a player, or the quadrant is empty, the hit falls through to HangingEntity's
     * damage handling.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (this.fixed) {
            return false;
        } else {
            Entity entity = source.getDirectEntity();
            
            if (entity instanceof Player player) {
                // Player attacks an entity. Handle removing separate quadrants.
                if (player.getMainHandItem().getItem() instanceof SwordItem) {
                    if (!level().isClientSide) {
                        for (int q = 0; q < 4; ++q) {
                            ItemStack quadStack = getItem(q);
                            if (!quadStack.isEmpty()) {
                                if (!player.getAbilities().instabuild && this.random.nextFloat() < this.dropChance) {
                                    this.spawnAtLocation(level, quadStack.copy());
                                }
                                this.setItem(q, ItemStack.EMPTY, false);
                            }
                        }
                        this.playSound(this.getRemoveItemSound(), 1.0F, 1.0F);
                    }
                    return true;
                }
                // This ray is the same one interact uses, so hitting and clicking a spot on the
                // face pick the same quadrant.
                int quad = getQuadrantFromHit(player);

                // Empty quadrant, no item to be removed.
                ItemStack quadStack = this.getItem(quad);
                // An empty quadrant under the crosshair means the hit goes to the frame itself
                // rather than removing an item from a neighbouring quadrant.
                if (quadStack.isEmpty()) {
                    return super.hurtServer(level, source, amount);
                }

                if (!level().isClientSide) {
                    // The stack is copied before it is spawned because setItem on the next line
                    // clears the quadrant's entry.
                    if (!player.getAbilities().instabuild && this.random.nextFloat() < this.dropChance) {
                        this.spawnAtLocation(level, quadStack.copy());
                    }
                    this.setItem(quad, ItemStack.EMPTY, false); // Remove the item from the quadrant.
                    this.playSound(this.getRemoveItemSound(), 1.0F, 1.0F);
                }
                return true;
            }
            return super.hurtServer(level, source, amount);
        }
    }

    /**
     * Used by interact's client branch, which cannot work out the quadrant and so judges the frame
     * as a whole.
     */
    private boolean isAllEmpty() {
        for (int q = 0; q < 4; ++q) {
            ItemStack quadStack = getItem(q);
            if (!quadStack.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public SoundEvent getRemoveItemSound() {
        return SoundEvents.ITEM_FRAME_REMOVE_ITEM;
    }

    public int getWidth() {
        return 14;
    }

    public int getHeight() {
        return 14;
    }

    /**
     * At a view scale of 1 the range is 16 * 64 = 1024 blocks, compared with the squared distance,
     * so no square root is taken.
     */
    public boolean shouldRenderAtSqrDistance(double distanceSqr) {
        double range = 16.0D;
        range *= 64.0D * getViewScale();
        return distanceSqr < range * range;
    }

    /**
     * Plays the break sound and emits the block-change event even when the private overload drops
     * nothing because the breaker is in creative or the frame is fixed.
     */
    public void dropItem(ServerLevel level, @Nullable Entity breaker) {
        this.playSound(this.getBreakSound(), 1.0F, 1.0F);
        this.dropItem(level, breaker, true);
        this.gameEvent(GameEvent.BLOCK_CHANGE, breaker);
    }

    public SoundEvent getBreakSound() {
        return SoundEvents.ITEM_FRAME_BREAK;
    }

    public void playPlacementSound() {
        this.playSound(this.getPlaceSound(), 1.0F, 1.0F);
    }

    public SoundEvent getPlaceSound() {
        return SoundEvents.ITEM_FRAME_PLACE;
    }

    /**
     * Drops the frame item when asked, then each non-empty quadrant's item rolled against
     * dropChance, and clears the quadrants it drops from.
     */
    private void dropItem(ServerLevel level, @Nullable Entity breaker, boolean dropFrame) {
        if (!this.fixed) {
            if (breaker instanceof Player player) {
                // A creative breaker returns before anything is spawned or cleared, so the
                // quadrant data is left as it was.
                if (player.getAbilities().instabuild) {
                    return;
                }
            }

            if (dropFrame) {
                this.spawnAtLocation(level, this.getFrameItemStack());
            }

            for (int q = 0; q < 4; ++q) {
                ItemStack quadStack = getItem(q);
                if (!quadStack.isEmpty()) {
                    // The stack is copied because the spawned entity keeps its stack while setItem
                    // below replaces the synced entry with EMPTY.
                    quadStack = quadStack.copy();
                    if (this.random.nextFloat() < this.dropChance) {
                        this.spawnAtLocation(level, quadStack);
                    }

                    this.setItem(q, ItemStack.EMPTY, false);
                }
            }

        }
    }

    public ItemStack getItem() {
        return this.getItem(0);
    }

    /**
     * Returns EMPTY for any index outside 0..3 instead of failing, so callers need not check the
     * range.
     */
    public ItemStack getItem(int quadrant) {
        return switch (quadrant) {
            case 0 -> this.getEntityData().get(DATA_ITEM_0);
            case 1 -> this.getEntityData().get(DATA_ITEM_1);
            case 2 -> this.getEntityData().get(DATA_ITEM_2);
            case 3 -> this.getEntityData().get(DATA_ITEM_3);
            default -> ItemStack.EMPTY;
        };
    }

    /**
     * Single-item form: it writes quadrant 0 and notifies neighbours.
     */
    public void setItem(ItemStack stack) {
        setItem(0, stack, true);
    }

    /**
     * Sets the item of a quadrant. A non-empty stack is copied with a count of 1.
     * @param quadrant The quadrant.
     * @param stack The ItemStack.
     * @param notify Whether to notify neighbouring blocks.
     */
    public void setItem(int quadrant, ItemStack stack, boolean notify) {
        // Reducing to a count of one means a caller's stack is never stored as is; interact then
        // shrinks the player's hand stack on its own.
        if (!stack.isEmpty()) {
            stack = stack.copyWithCount(1);
        }

        // The bounding box is recalculated before the new stack is stored.
        this.onItemChanged(quadrant, stack);
        switch (quadrant) {
            case 0:
                this.getEntityData().set(DATA_ITEM_0, stack);
                break;
            case 1:
                this.getEntityData().set(DATA_ITEM_1, stack);
                break;
            case 2:
                this.getEntityData().set(DATA_ITEM_2, stack);
                break;
            case 3:
                // An index outside 0..3 changes no entry, yet the sound and neighbour update below
                // still run.
                this.getEntityData().set(DATA_ITEM_3, stack);
        }
        
        // The add sound plays whenever a non-empty stack is stored, whoever the caller, and is
        // silent when a quadrant is cleared.
        if (!stack.isEmpty()) {
            this.playSound(this.getAddItemSound(), 1.0F, 1.0F);
        }

        // The update goes to blocks that read output signal from this position; the null check
        // skips it when no block position has been set.
        if (notify && this.pos != null) {
            this.level().updateNeighbourForOutputSignal(this.pos, Blocks.AIR);
        }
    }

    public SoundEvent getAddItemSound() {
        return SoundEvents.ITEM_FRAME_ADD_ITEM;
    }

    /**
     * Slots 0 to 3 map straight to the quadrants and every other index goes to the superclass;
     * writes never notify neighbours and always report success.
     */
    public SlotAccess getSlot(int slot) {
        return slot >= 0 && slot < 4 ? new SlotAccess() {
            public ItemStack get() {
                return QuadItemFrameEntity.this.getItem(slot);
            }

            public boolean set(ItemStack stack) {
                QuadItemFrameEntity.this.setItem(slot, stack, false);
                return true;
            }
        } : super.getSlot(slot);
    }


    /**
     * On clients, a change to any quadrant's item entry recomputes the bounding box; rotation
     * changes do not.
     */
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        if (key.equals(DATA_ITEM_0) || key.equals(DATA_ITEM_1) || key.equals(DATA_ITEM_2) || key.equals(DATA_ITEM_3)) {
            this.recalculateBoundingBox();
        }

    }

    /**
     * Called when the item of any quadrant is about to change.
     */
    private void onItemChanged(int quadrant, ItemStack stack) {
        this.recalculateBoundingBox(); // Update the position and bounding box.
    }

    /**
     * The values read here are already reduced to 0..7 by setRotation.
     */
    public int getRotation(int quadrant) {
        return switch (quadrant) {
            case 0 -> this.getEntityData().get(DATA_ROT_0);
            case 1 -> this.getEntityData().get(DATA_ROT_1);
            case 2 -> this.getEntityData().get(DATA_ROT_2);
            case 3 -> this.getEntityData().get(DATA_ROT_3);
            default -> 0;
        };
    }

    public void setRotation(int quadrant, int rotation) {
        this.setRotation(quadrant, rotation, true);
    }

    /**
     * floorMod keeps the result non-negative: 7 + 1 becomes 0, and a saved -1 becomes 7.
     */
    private void setRotation(int quadrant, int rotation, boolean notify) {
        int mod = Math.floorMod(rotation, NUM_ROTATIONS);

        switch (quadrant) {
            case 0:
                this.getEntityData().set(DATA_ROT_0, mod);
                break;
            case 1:
                this.getEntityData().set(DATA_ROT_1, mod);
                break;
            case 2:
                this.getEntityData().set(DATA_ROT_2, mod);
                break;
            case 3:
                this.getEntityData().set(DATA_ROT_3, mod);
        }
        // Rotation changes give the same neighbour output-signal notice as item changes when
        // notify is set.
        if (notify && this.pos != null) {
            this.level().updateNeighbourForOutputSignal(this.pos, Blocks.AIR);
        }
    }

    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);

        // Iterate over all 4 quadrants to save items.
        for (int q = 0; q < 4; ++q) {
            ItemStack quadStack = this.getItem(q);
            // Only occupied quadrants write Item<q> and ItemRotation<q>, so an empty quadrant's
            // rotation is not saved and comes back as 0 after a reload.
            if (!quadStack.isEmpty()) {
                tag.put("Item" + q, quadStack.save(this.registryAccess()));
                tag.putByte("ItemRotation" + q, (byte)this.getRotation(q));
            }
        }

        // Facing is saved as the 3D data value, the same encoding the spawn packet carries.
        tag.putByte("Facing", (byte)this.direction.get3DDataValue());
        tag.putBoolean("Invisible", this.isInvisible());
        tag.putBoolean("Fixed", this.fixed);
        tag.putFloat("ItemDropChance", this.dropChance);
    }

    /**
     * Each quadrant's rotation is applied only when its item loaded, matching the way they are
     * saved in pairs.
     */
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);

        // Iterate over each quadrant to read its item and rotation.
        for (int q = 0; q < 4; ++q) {
            String itemKey = "Item" + q;
            if (tag.contains(itemKey)) {
                CompoundTag itemTag = tag.getCompound(itemKey);
    
                if (itemTag != null && !itemTag.isEmpty()) {
                    // parseOptional returns an empty stack for data it cannot read, and that case
                    // is logged and skipped.
                    ItemStack quadStack = ItemStack.parseOptional(this.registryAccess(), itemTag);
                    if (quadStack.isEmpty()) {
                        LOGGER.warn("Unable to load item from: {}", itemTag);
                    } else {
                        this.setItem(q, quadStack, false); // Load the item into quadrant q.
                        // Now load the rotation for this quadrant.
                        String rotKey = "ItemRotation" + q;
                        if (tag.contains(rotKey)) {
                            // The stored byte goes back through setRotation, so any value is
                            // reduced into 0..7.
                            this.setRotation(q, tag.getByte(rotKey), false); // Set the rotation for the quadrant.
                        }
                    }
                }
            }
        }
        // Without the key, dropChance keeps its current value, which is 1.0 on a new entity.
        if (tag.contains("ItemDropChance")) {
            this.dropChance = tag.getFloat("ItemDropChance");
        }
        
        // Load other attributes (Facing, Invisible, Fixed).
        this.setDirection(Direction.from3DDataValue(tag.getByte("Facing")));
        // A missing Facing byte reads as 0, which from3DDataValue turns into DOWN.
        this.setInvisible(tag.getBoolean("Invisible"));
        this.fixed = tag.getBoolean("Fixed");
    }

    /**
     * Returns quadrant that was hit by player.
     */
    private int getQuadrantFromHit(Player player) {
        // Player's eye position and look vector.
        Vec3 playerEye = player.getEyePosition(1.0F);
        // The look vector is normalised so that t below is a distance along the ray in blocks.
        Vec3 playerLookVec = player.getViewVector(1.0F).normalize();

        // Entity's center and its facing direction.
        Vec3 entityCenter = new Vec3(this.getX(), this.getY(), this.getZ());
        // The entity's position is the plane's origin and the facing is its normal, so the face
        // plane is found without reading the bounding box.
        Vec3 facingVec = (new Vec3(this.direction.getStepX(), this.direction.getStepY(), this.direction.getStepZ())).normalize();

        // Find the intersection point between the player's line of sight and the frame's plane.
        // The plane has normal vector facingVec and passes through entityCenter.

        // Calculate the intersection of the ray (player eye + t * playerLookVec) with the plane.
        double denom = playerLookVec.dot(facingVec);
        // A look nearly parallel to the face would make t divide by almost zero, so quadrant 0 is
        // returned.
        if (Math.abs(denom) < 1.0E-6) {
            // The line of sight is parallel to the plane: return default quadrant (0).
            return 0;
        }
        // Solves (eye + t * look - centre) . normal = 0 for t.
        double t = entityCenter.subtract(playerEye).dot(facingVec) / denom;
        // A negative t puts the plane behind the eye, so the ray never reaches the face and
        // quadrant 0 is returned.
        if (t < 0) {
            return 0;
        }
        // Intersection point on the plane where the ray hits.
        Vec3 intersection = playerEye.add(playerLookVec.scale(t));

        // Determine plane's local basis.
        // Select a vector 'up' that is not collinear with facingVec.
        Vec3 up;
        // For UP and DOWN frames the world Y axis would be parallel to the normal and the cross
        // product would be zero, so Z is used as the reference instead.
        if (Math.abs(facingVec.y) > 0.9D) {
            up = new Vec3(0, 0, 1);
        } else {
            up = new Vec3(0, 1, 0);
        }
        // Get vector 'right' perpendicular to facingVec and up.
        Vec3 right = up.cross(facingVec).normalize();
        // Recalculate 'up' so that the basis is orthonormal.
        up = facingVec.cross(right).normalize();

        // Compute intersection coordinates relative to entityCenter.
        Vec3 relative = intersection.subtract(entityCenter);
        // Example: a SOUTH frame, normal (0,0,1), gives right (1,0,0) and up (0,1,0); a hit at
        // offset (0.2, 0.3, 0) gives x 0.2 and y 0.3, which is quadrant 1.
        double x = relative.dot(right);
        double y = relative.dot(up);

        // Determine in which quadrant is located.
        boolean isLeft = x < 0;
        // Ties count as right or bottom: x of exactly 0 is not left and y of exactly 0 is not top,
        // so a hit on the exact centre gives quadrant 3.
        boolean isTop = y > 0;
        // Quadrants read top-left 0, top-right 1, bottom-left 2, bottom-right 3 in the right and
        // up basis.
        if (isLeft && isTop) return 0;
        if (!isLeft && isTop) return 1;
        if (isLeft && !isTop) return 2;
        return 3;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack itemStackInHand = player.getItemInHand(hand);
        // Both flags are read before any change, because only the client branch uses them.
        boolean hasAnyItem = !isAllEmpty();
        boolean hasItemInHand = !itemStackInHand.isEmpty();
        // A fixed frame passes every click on both sides, so its contents cannot be changed by
        // hand.
        if (this.fixed) {
            return InteractionResult.PASS;
        } else if (!this.level().isClientSide) {
            int quad = getQuadrantFromHit(player);
            
            ItemStack quadStack = this.getItem(quad);
            // An empty quadrant takes the held item; an occupied one is rotated, so there is no
            // click that takes an item out.
            if (quadStack.isEmpty()) { 
                // Cannot place item if the player has no item or the frame is removed.
                if (!hasItemInHand || this.isRemoved()) {
                return InteractionResult.CONSUME;

                } else {
                    // Allow player to place item on empty quadrant
                    if (itemStackInHand.is(Items.FILLED_MAP)) {
                        MapItemSavedData mapItemSavedData = MapItem.getSavedData(itemStackInHand, this.level());
                        // A filled map whose saved data is already tracked by more than 256
                        // holders fails to be placed, and the hand stack is left untouched.
                        if (mapItemSavedData != null && mapItemSavedData.isTrackedCountOverLimit(256)) {
                            return InteractionResult.FAIL;
                        }
                    }
                    // setItem lowers this copy to one, and only that one item is taken from the
                    // hand below, unless the player is in creative.
                    this.setItem(quad, itemStackInHand.copy(), true); // Place the item in the empty quadrant.
                    this.gameEvent(GameEvent.BLOCK_CHANGE, player);
                    if (!player.getAbilities().instabuild) {
                        itemStackInHand.shrink(1);
                    }
                }
            } else {
                this.playSound(this.getRotateItemSound(), 1.0F, 1.0F);
                // Each click adds one 45-degree step; the eighth click wraps back to 0.
                this.setRotation(quad, this.getRotation(quad) + 1);
                this.gameEvent(GameEvent.BLOCK_CHANGE, player);
            }
            return InteractionResult.CONSUME;
        } else {
            // The client only passes when the whole frame and the hand are empty, since it does
            // not compute which quadrant the player aimed at.
            return !hasAnyItem && !hasItemInHand ? InteractionResult.PASS : InteractionResult.SUCCESS;
        }
    }

    public SoundEvent getRotateItemSound() {
        return SoundEvents.ITEM_FRAME_ROTATE_ITEM;
    }

    /**
     * The facing's 3D data value is the extra packet data, which recreateFromPacket turns back
     * into a direction on the client.
     */
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity entity) {
        return new ClientboundAddEntityPacket(this, this.direction.get3DDataValue(), this.getPos());
    }

    /**
     * The superclass rebuilds position and identity first; setDirection then sets the angles and
     * bounding box from the packet data.
     */
    public void recreateFromPacket(ClientboundAddEntityPacket packet) {
        super.recreateFromPacket(packet);
        this.setDirection(Direction.from3DDataValue(packet.getData()));
    }

    /**
     * Returns the pick result: a copy of the first non-empty quadrant's item, or the frame item.
     */
    public ItemStack getPickResult() {
        // Iterate over each quadrant to find the first non-empty item
        for (int q = 0; q < 4; ++q) {
            // Quadrants are checked in order 0 to 3, so the top-left item wins over the others.
            ItemStack quadStack = this.getItem(q);
            if (!quadStack.isEmpty()) {
                return quadStack.copy();
            }
        }
        // If no items in any quadrant, return the frame item
        return getFrameItemStack();
    }

    /**
     * The frame's own item is a new stack each call, dropped on break and picked when every
     * quadrant is empty.
     */
    protected ItemStack getFrameItemStack() {
        return new ItemStack(BignayItems.QUAD_ITEM_FRAME.get());
    }

    /**
     * Visual yaw of the frame, including the rotation of the first quadrant.
     */
    public float getVisualRotationYInDegrees() {
        Direction facing = this.getDirection();
        // Vertical frames add plus or minus 90 degrees by axis direction; horizontal frames add
        // nothing.
        int verticalOffset = facing.getAxis().isVertical() ? 90 * facing.getAxisDirection().getStep() : 0;
        // Example: NORTH has 2D value 2, so with quadrant 0 at rotation 3 it gives 180 + 180 + 135
        // = 495, wrapped to 135.
        return Mth.wrapDegrees(180 + (facing.get2DDataValue() * 90) + getRotation(0)*45 + verticalOffset);
    }
}
