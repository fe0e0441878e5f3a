package com.syvotor.bignay.entities;

import com.mojang.logging.LogUtils;
import com.syvotor.bignay.items.ItemInit;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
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
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_0 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_1 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_2 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_3 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Integer> DATA_ROT_0 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ROT_1 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ROT_2 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ROT_3 =
            SynchedEntityData.m_135353_(QuadItemFrameEntity.class, EntityDataSerializers.f_135028_);
    public static final int NUM_ROTATIONS = 8;
    private float dropChance = 1.0F;
    private boolean fixed;

    public QuadItemFrameEntity(EntityType<? extends QuadItemFrameEntity> entityType, Level level) {
        super(entityType, level);
    }

    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return 0.0F;
    }

    protected void m_8097_() {
        this.m_20088_().m_135372_(DATA_ITEM_0, ItemStack.f_41583_);
        this.m_20088_().m_135372_(DATA_ITEM_1, ItemStack.f_41583_);
        this.m_20088_().m_135372_(DATA_ITEM_2, ItemStack.f_41583_);
        this.m_20088_().m_135372_(DATA_ITEM_3, ItemStack.f_41583_);
        this.m_20088_().m_135372_(DATA_ROT_0, 0);
        this.m_20088_().m_135372_(DATA_ROT_1, 0);
        this.m_20088_().m_135372_(DATA_ROT_2, 0);
        this.m_20088_().m_135372_(DATA_ROT_3, 0);
    }

    public void m_6022_(Direction facing) {
        Validate.notNull(facing);
        this.f_31699_ = facing;
        if (facing.m_122434_().m_122479_()) {
            this.m_146926_(0.0F);
            this.m_146922_((float)(this.f_31699_.m_122416_() * 90));
        } else {
            this.m_146926_((float)(-90 * facing.m_122421_().m_122540_()));
            this.m_146922_(0.0F);
        }

        this.f_19860_ = this.m_146909_();
        this.f_19859_ = this.m_146908_();
        this.m_7087_();
    }

    protected void m_7087_() {
        if (this.f_31699_ != null) {
            double offset = 0.46875D;
            double x = (double)this.f_31698_.m_123341_() + 0.5D - (double)this.f_31699_.m_122429_() * 0.46875D;
            double y = (double)this.f_31698_.m_123342_() + 0.5D - (double)this.f_31699_.m_122430_() * 0.46875D;
            double z = (double)this.f_31698_.m_123343_() + 0.5D - (double)this.f_31699_.m_122431_() * 0.46875D;
            this.m_20343_(x, y, z);
            double sizeX = (double)this.m_7076_();
            double sizeY = (double)this.m_7068_();
            double sizeZ = (double)this.m_7076_();
            Direction.Axis axis = this.f_31699_.m_122434_();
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

            sizeX /= 32.0D;
            sizeY /= 32.0D;
            sizeZ /= 32.0D;
            this.m_20011_(new AABB(x - sizeX, y - sizeY, z - sizeZ, x + sizeX, y + sizeY, z + sizeZ));
        }
    }

    public boolean m_7088_() {
        if (this.fixed) {
            return true;
        } else if (!this.m_9236_().m_45786_(this)) {
            return false;
        } else {
            BlockState blockstate = this.m_9236_().m_8055_(this.f_31698_.m_121945_(this.f_31699_.m_122424_()));
            return !blockstate.m_280296_() && (!this.f_31699_.m_122434_().m_122479_() || !DiodeBlock.m_52586_(blockstate)) ? false : this.m_9236_().m_6249_(this, this.m_20191_(), f_31697_).isEmpty();
        }
    }

    public void m_6478_(MoverType moverType, Vec3 movement) {
        if (!this.fixed) {
            super.m_6478_(moverType, movement);
        }

    }

    public void m_5997_(double x, double y, double z) {
        if (!this.fixed) {
            super.m_5997_(x, y, z);
        }

    }

    public float m_6143_() {
        return 0.0F;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (this.fixed) {
            return false;
        } else {
            Entity entity = source.m_7639_();
            
            if (entity instanceof Player) {
                // Player attacks an entity. Handle removing separate quadrants.
                Player player = (Player)entity;
                if (player.m_21205_().m_41720_() instanceof SwordItem) {
                    if (!m_9236_().f_46443_) {
                        for (int q = 0; q < 4; ++q) {
                            ItemStack quadStack = getItem(q);
                            if (!quadStack.m_41619_()) {
                                this.m_19983_(quadStack.m_41777_());
                                this.setItem(q, ItemStack.f_41583_, false);
                            }
                        }
                        this.m_5496_(this.getRemoveItemSound(), 1.0F, 1.0F);
                    }
                    return true;
                }
                int quad = getQuadrantFromHit((Player) entity);

                // Empty quadrant, no item to be removed.
                ItemStack quadStack = this.getItem(quad);
                if (quadStack.m_41619_()) {
                    return super.m_6469_(source, amount);
                }

                if (!m_9236_().f_46443_) {
                    this.m_19983_(quadStack.m_41777_());
                    this.setItem(quad, ItemStack.f_41583_, false); // Remove the item from the quadrant.
                    this.m_5496_(this.getRemoveItemSound(), 1.0F, 1.0F);
                }
                return true;
            }
            return super.m_6469_(source, amount);
        }
    }

    private boolean isAllEmpty() {
        for (int q = 0; q < 4; ++q) {
            ItemStack quadStack = getItem(q);
            if (!quadStack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    public SoundEvent getRemoveItemSound() {
        return SoundEvents.f_12016_;
    }

    public int m_7076_() {
        return 14;
    }

    public int m_7068_() {
        return 14;
    }

    public boolean m_6783_(double distanceSqr) {
        double range = 16.0D;
        range *= 64.0D * m_20150_();
        return distanceSqr < range * range;
    }

    public void m_5553_(@Nullable Entity breaker) {
        this.m_5496_(this.getBreakSound(), 1.0F, 1.0F);
        this.dropItem(breaker, true);
        this.m_146852_(GameEvent.f_157792_, breaker);
    }

    public SoundEvent getBreakSound() {
        return SoundEvents.f_12014_;
    }

    public void m_7084_() {
        this.m_5496_(this.getPlaceSound(), 1.0F, 1.0F);
    }

    public SoundEvent getPlaceSound() {
        return SoundEvents.f_12015_;
    }

    private void dropItem(@Nullable Entity breaker, boolean dropFrame) {
        if (!this.fixed) {
            if (breaker instanceof Player) {
                Player player = (Player)breaker;
                if (player.m_150110_().f_35937_) {
                    return;
                }
            }

            if (dropFrame) {
                this.m_19983_(this.getFrameItemStack());
            }

            for (int q = 0; q < 4; ++q) {
                ItemStack quadStack = getItem(q);
                if (!quadStack.m_41619_()) {
                    quadStack = quadStack.m_41777_();
                    if (this.f_19796_.m_188501_() < this.dropChance) {
                        this.m_19983_(quadStack);
                    }

                    this.setItem(q, ItemStack.f_41583_, false);
                }
            }

        }
    }

    public ItemStack getItem() {
        return this.getItem(0);
    }

    public ItemStack getItem(int quadrant) {
        return switch (quadrant) {
            case 0 -> this.m_20088_().m_135370_(DATA_ITEM_0);
            case 1 -> this.m_20088_().m_135370_(DATA_ITEM_1);
            case 2 -> this.m_20088_().m_135370_(DATA_ITEM_2);
            case 3 -> this.m_20088_().m_135370_(DATA_ITEM_3);
            default -> ItemStack.f_41583_;
        };
    }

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
        if (!stack.m_41619_()) {
            stack = stack.m_255036_(1);
        }

        this.onItemChanged(quadrant, stack);
        switch (quadrant) {
            case 0:
                this.m_20088_().m_135381_(DATA_ITEM_0, stack);
                break;
            case 1:
                this.m_20088_().m_135381_(DATA_ITEM_1, stack);
                break;
            case 2:
                this.m_20088_().m_135381_(DATA_ITEM_2, stack);
                break;
            case 3:
                this.m_20088_().m_135381_(DATA_ITEM_3, stack);
        }
        
        if (!stack.m_41619_()) {
            this.m_5496_(this.getAddItemSound(), 1.0F, 1.0F);
        }

        if (notify && this.f_31698_ != null) {
            this.m_9236_().m_46717_(this.f_31698_, Blocks.f_50016_);
        }
    }

    public SoundEvent getAddItemSound() {
        return SoundEvents.f_12013_;
    }

    public SlotAccess m_141942_(int slot) {
        return slot >= 0 && slot < 4 ? new SlotAccess() {
            final int idx = slot;
            public ItemStack m_142196_() {
                return QuadItemFrameEntity.this.getItem(this.idx);
            }

            public boolean m_142104_(ItemStack stack) {
                QuadItemFrameEntity.this.setItem(this.idx, stack, false);
                return true;
            }
        } : super.m_141942_(slot);
    }


    public void m_7350_(EntityDataAccessor<?> key) {
        if (key.equals(DATA_ITEM_0) || key.equals(DATA_ITEM_1) || key.equals(DATA_ITEM_2) || key.equals(DATA_ITEM_3)) {
            this.m_7087_();
        }

    }

    /**
     * Called when the item of any quadrant is about to change.
     */
    private void onItemChanged(int quadrant, ItemStack stack) {
        this.m_7087_(); // Update the position and bounding box.
    }

    public int getRotation(int quadrant) {
        return switch (quadrant) {
            case 0 -> this.m_20088_().m_135370_(DATA_ROT_0);
            case 1 -> this.m_20088_().m_135370_(DATA_ROT_1);
            case 2 -> this.m_20088_().m_135370_(DATA_ROT_2);
            case 3 -> this.m_20088_().m_135370_(DATA_ROT_3);
            default -> 0;
        };
    }

    public void setRotation(int quadrant, int rotation) {
        this.setRotation(quadrant, rotation, true);
    }

    private void setRotation(int quadrant, int rotation, boolean notify) {
        int mod = Math.floorMod(rotation, 8);

        switch (quadrant) {
            case 0:
                this.m_20088_().m_135381_(DATA_ROT_0, mod);
                break;
            case 1:
                this.m_20088_().m_135381_(DATA_ROT_1, mod);
                break;
            case 2:
                this.m_20088_().m_135381_(DATA_ROT_2, mod);
                break;
            case 3:
                this.m_20088_().m_135381_(DATA_ROT_3, mod);
        }
        if (notify && this.f_31698_ != null) {
            this.m_9236_().m_46717_(this.f_31698_, Blocks.f_50016_);
        }
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        // Iterate over all 4 quadrants to save items.
        for (int q = 0; q < 4; ++q) {
            ItemStack quadStack = this.getItem(q);
            if (!quadStack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                quadStack.m_41739_(itemTag);
                tag.m_128365_("Item" + q, itemTag);
                tag.m_128344_("ItemRotation" + q, (byte)this.getRotation(q));
            }
        }

        tag.m_128344_("Facing", (byte)this.f_31699_.m_122411_());
        tag.m_128379_("Invisible", this.m_20145_());
        tag.m_128379_("Fixed", this.fixed);
        tag.m_128350_("ItemDropChance", this.dropChance);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // Iterate over each quadrant to read its item and rotation.
        for (int q = 0; q < 4; ++q) {
            String itemKey = "Item" + q;
            if (tag.m_128441_(itemKey)) {
                CompoundTag itemTag = tag.m_128469_(itemKey);
    
                if (itemTag != null && !itemTag.m_128456_()) {
                    ItemStack quadStack = ItemStack.m_41712_(itemTag);
                    if (quadStack.m_41619_()) {
                        LOGGER.warn("Unable to load item from: {}", itemTag);
                    } else {
                        this.setItem(q, quadStack, false); // Load the item into quadrant q.
                        // Now load the rotation for this quadrant.
                        String rotKey = "ItemRotation" + q;
                        if (tag.m_128441_(rotKey)) {
                            this.setRotation(q, tag.m_128445_(rotKey), false); // Set the rotation for the quadrant.
                        }
                    }
                }
            }
        }
        if (tag.m_128441_("ItemDropChance")) {
            this.dropChance = tag.m_128457_("ItemDropChance");
        }
        
        // Load other attributes (Facing, Invisible, Fixed).
        this.m_6022_(Direction.m_122376_(tag.m_128445_("Facing")));
        this.m_6842_(tag.m_128471_("Invisible"));
        this.fixed = tag.m_128471_("Fixed");
    }

    /**
     * Returns quadrant that was hit by player.
     */
    private int getQuadrantFromHit(Player player) {
        // Player's eye position and look vector.
        net.minecraft.world.phys.Vec3 playerEye = player.m_20299_(1.0F);
        net.minecraft.world.phys.Vec3 playerLookVec = player.m_20252_(1.0F).m_82541_();

        // Entity's center and its facing direction.
        net.minecraft.world.phys.Vec3 entityCenter = new net.minecraft.world.phys.Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());
        net.minecraft.world.phys.Vec3 facingVec = (new net.minecraft.world.phys.Vec3(this.f_31699_.m_122429_(), this.f_31699_.m_122430_(), this.f_31699_.m_122431_())).m_82541_();

        // Find the intersection point between the player's line of sight and the frame's plane.
        // The plane has normal vector facingVec and is shifted from entityCenter against the facing direction.
        net.minecraft.world.phys.Vec3 planePoint = entityCenter.m_82520_(-facingVec.f_82479_ * 0.46875D, -facingVec.f_82480_ * 0.46875D, -facingVec.f_82481_ * 0.46875D);

        // Calculate the intersection of the ray (player eye + t * playerLookVec) with the plane.
        double denom = playerLookVec.m_82526_(facingVec);
        if (Math.abs(denom) < 1.0E-6) {
            // The line of sight is parallel to the plane: return default quadrant (0).
            return 0;
        }
        double t = planePoint.m_82546_(playerEye).m_82526_(facingVec) / denom;
        if (t < 0) {
            return 0;
        }
        // Intersection point on the plane where the ray hits.
        net.minecraft.world.phys.Vec3 intersection = playerEye.m_82549_(playerLookVec.m_82490_(t));

        // Determine plane's local basis.
        // Select a vector 'up' that is not collinear with facingVec.
        net.minecraft.world.phys.Vec3 up;
        if (Math.abs(facingVec.f_82480_) > 0.9D) {
            up = new net.minecraft.world.phys.Vec3(0, 0, 1);
        } else {
            up = new net.minecraft.world.phys.Vec3(0, 1, 0);
        }
        // Get vector 'right' perpendicular to facingVec and up.
        net.minecraft.world.phys.Vec3 right = up.m_82537_(facingVec).m_82541_();
        // Recalculate 'up' so that the basis is orthonormal.
        up = facingVec.m_82537_(right).m_82541_();

        // Compute intersection coordinates relative to planePoint.
        net.minecraft.world.phys.Vec3 relative = intersection.m_82546_(planePoint);
        double x = relative.m_82526_(right);
        double y = relative.m_82526_(up);

        // Determine in which quadrant is located.
        boolean isLeft = x < 0;
        boolean isTop = y > 0;
        if (isLeft && isTop) return 0;
        if (!isLeft && isTop) return 1;
        if (isLeft && !isTop) return 2;
        return 3;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        ItemStack itemstackInHand = player.m_21120_(hand);
        boolean hasAnyItem = !isAllEmpty();
        boolean hasItemInHand = !itemstackInHand.m_41619_();
        if (this.fixed) {
            return InteractionResult.PASS;
        } else if (!this.m_9236_().f_46443_) {
            int quad = getQuadrantFromHit(player);
            
            ItemStack quadStack = this.getItem(quad);
            if (quadStack.m_41619_()) { 
                // Cannot place item if the player has no item or the frame is removed.
                if (!hasItemInHand || this.m_213877_()) {
                return InteractionResult.CONSUME;

                } else {
                    // Allow player to place item on empty quadrant
                    if (itemstackInHand.m_150930_(Items.f_42573_)) {
                        MapItemSavedData mapitemsaveddata = MapItem.m_42853_(itemstackInHand, this.m_9236_());
                        if (mapitemsaveddata != null && mapitemsaveddata.m_181312_(256)) {
                            return InteractionResult.FAIL;
                        }
                    }
                    this.setItem(quad, itemstackInHand.m_41777_(), true); // Place the item in the empty quadrant.
                    this.m_146852_(GameEvent.f_157792_, player);
                    if (!player.m_150110_().f_35937_) {
                        itemstackInHand.m_41774_(1);
                    }
                }
            } else {
                this.m_5496_(this.getRotateItemSound(), 1.0F, 1.0F);
                this.setRotation(quad, this.getRotation(quad) + 1);
                this.m_146852_(GameEvent.f_157792_, player);
            }
            return InteractionResult.CONSUME;
        } else {
            return !hasAnyItem && !hasItemInHand ? InteractionResult.PASS : InteractionResult.SUCCESS;
        }
    }

    public SoundEvent getRotateItemSound() {
        return SoundEvents.f_12017_;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this, this.f_31699_.m_122411_(), this.m_31748_());
    }

    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        this.m_6022_(Direction.m_122376_(packet.m_131509_()));
    }

    /**
     * Returns the pick result: a copy of the first non-empty quadrant's item, or the frame item.
     */
    public ItemStack m_142340_() {
        // Iterate over each quadrant to find the first non-empty item
        for (int q = 0; q < 4; ++q) {
            ItemStack quadStack = this.getItem(q);
            if (!quadStack.m_41619_()) {
                return quadStack.m_41777_();
            }
        }
        // If no items in any quadrant, return the frame item
        return getFrameItemStack();
    }

    protected ItemStack getFrameItemStack() {
        return new ItemStack(ItemInit.QUAD_ITEM_FRAME.get());
    }

    /**
     * Visual yaw of the frame, including the rotation of the first quadrant.
     */
    public float m_213816_() {
        Direction facing = this.m_6350_();
        int i = facing.m_122434_().m_122478_() ? 90 * facing.m_122421_().m_122540_() : 0;
        return Mth.m_14098_(180 + (facing.m_122416_() * 90) + getRotation(0)*45 + i);
    }
}
