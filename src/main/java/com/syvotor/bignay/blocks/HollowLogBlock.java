/*
 * Defines a pillar block whose collision and outline shape is a full cube with a tunnel cut along
 * its axis, leaving walls 0.125 thick, and which can hold the fluid f_76193_ through a WATERLOGGED
 * state property. Placement sets the axis from the clicked face and sets WATERLOGGED from the
 * fluid already at that position; while the flag is set, m_5888_ reports that fluid back. On
 * right-click, m_6227_ checks in order for an axe (swap to a registered stripped variant), a
 * bucket of f_76193_ (flood) and the f_42446_ item (drain), and otherwise defers to the parent.
 */
package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HollowLogBlock extends RotatedPillarBlock implements SimpleWaterloggedBlock, CreativeTabProvider {

    /**
     * Shared property instance from BlockStateProperties; it only takes effect on this block
     * because m_7926_ adds it to the state definition.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public HollowLogBlock() {
        // With no source log, the base properties are copied from Blocks.f_50069_; the default
        // state then starts on axis Y and not waterlogged.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_());
        this.m_49959_(this.m_49966_()
                .m_61124_(f_55923_, Direction.Axis.Y)
                .m_61124_(WATERLOGGED, false));
    }

    public HollowLogBlock(Block log) {
        // Properties are copied from the given log block, so settings such as hardness and sound
        // follow that log.
        super(BlockBehaviour.Properties.m_60926_(log).m_60955_());
        this.m_49959_(this.m_49966_()
                .m_61124_(f_55923_, Direction.Axis.Y)
                .m_61124_(WATERLOGGED, false));
    }

    public HollowLogBlock(RegistryObject<Block> log) {
        // get() runs inside the constructor, so the referenced block must already be registered
        // when this block is built.
        this(log.get());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, because the constructors, placement and
        // interaction code all set them on this block's states with m_61124_.
        builder.m_61104_(f_55923_, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Reads the fluid already at the target position, so placing the block into f_76193_
        // starts it waterlogged.
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        boolean isWaterSource = fluidstate.m_76152_() == Fluids.f_76193_;
        // The axis is taken from the clicked face: clicking the top of a block gives Y, and
        // clicking a side facing along X gives X.
        return this.m_49966_()
                .m_61124_(f_55923_, context.m_43719_().m_122434_())
                .m_61124_(WATERLOGGED, isWaterSource);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // While the flag is set, the block reports a fluid state of f_76193_; otherwise the parent
        // decides.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    /* SHAPE */

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape depends only on the axis; level, position and context are ignored, so every
        // block with the same axis gets the same shape.
        Direction.Axis axis = state.m_61143_(f_55923_);
        return getHollowShape(axis);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Collision reuses the outline shape, so entities can move through the same tunnel that is
        // drawn.
        return m_5940_(state, level, pos, context);
    }

    /**
     * Builds the shape on each call by subtracting a 0.75 by 0.75 box from a unit cube; for axis Y
     * the hole spans 0.125 to 0.875 in X and Z over the full height, leaving walls 0.125 thick.
     */
    private VoxelShape getHollowShape(Direction.Axis axis) {
        // Outer shape is the full block
        VoxelShape outerShape = Shapes.m_83144_();
        
        // Inner shape represents the hollow area that should be removed
        VoxelShape innerShape;

        switch (axis)
        {
            case X:
                // Horizontal tunnel along X-axis
                innerShape = Shapes.m_83048_(0.0, 0.125, 0.125, 1.0, 0.875, 0.875);
                break;
            case Y:
                // Vertical tunnel along Y-axis
                innerShape = Shapes.m_83048_(0.125, 0.0, 0.125, 0.875, 1.0, 0.875);
                break;
            case Z:
                // Horizontal tunnel along Z-axis
                innerShape = Shapes.m_83048_(0.125, 0.125, 0.0, 0.875, 0.875, 1.0);
                break;
            default:
                // Direction.Axis has only X, Y and Z, so this branch exists only so that every
                // path through the switch assigns or exits.
                throw new IncompatibleClassChangeError();
        }
        
        // Use BooleanOp.ONLY_FIRST to subtract inner shape from outer shape
        return Shapes.m_83113_(outerShape, innerShape, BooleanOp.f_82685_);
    }

    /* ACTION */

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                InteractionHand hand, BlockHitResult hit) {
        // The item stack in the interacting hand decides which of the three branches below
        // applies.
        ItemStack itemStack = player.m_21120_(hand);

        // Handle axe stripping
        if (itemStack.m_41720_() instanceof AxeItem) {
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
            // If the registry path already contains "stripped", the axe branch is skipped and
            // handling falls through to the bucket checks.
            if (key != null && !key.m_135815_().contains("stripped")) {
                String originalPath = key.m_135815_();
                // Drop the "hollow_" prefix and insert "stripped_" after it
                String strippedPath = "hollow_stripped_" + originalPath.substring(7); 

                Block strippedLog = ForgeRegistries.BLOCKS.getValue(
                    new ResourceLocation(key.m_135827_(), strippedPath));
                
                // A null result or Blocks.f_50016_ means no variant is registered under that name,
                // and handling falls through to the bucket checks.
                if (strippedLog != null && strippedLog != Blocks.f_50016_) {
                    // Axis and WATERLOGGED are both carried over, so the target block's state must
                    // declare both properties, as blocks of this class do.
                    BlockState newState = strippedLog.m_49966_()
                        .m_61124_(f_55923_, state.m_61143_(f_55923_))
                        .m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED));
                    level.m_7731_(pos, newState, 11);
                    level.m_5594_(player, pos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    
                    // The block swap and the sound run on both sides, but tool damage is applied
                    // only off the client; the callback passed to m_41622_ calls m_21190_ for the
                    // hand.
                    if (!level.m_5776_()) {
                        itemStack.m_41622_(1, player, (p) -> p.m_21190_(hand));
                    }
                    
                    // Passing the client-side flag makes both sides report the click as handled,
                    // so the bucket checks below are not reached.
                    return InteractionResult.m_19078_(level.m_5776_());
                }
            }
        }
        
        // Handle water bucket interaction
        if (itemStack.m_41720_() instanceof BucketItem) {
            // A bucket whose fluid is not f_76193_ fails the test below and moves on to the drain
            // check.
            BucketItem bucketItem = (BucketItem) itemStack.m_41720_();
            
            // Check if it's a water bucket
            if (bucketItem.getFluid() == Fluids.f_76193_) {
                // Only allow placing water if not already waterlogged
                if (!state.m_61143_(WATERLOGGED)) {
                    // The state change, fluid tick, sound and bucket swap happen only off the
                    // client; the client only returns the result below.
                    if (!level.m_5776_()) {
                        // Set waterlogged state to true
                        level.m_7731_(pos, state.m_61124_(WATERLOGGED, true), 3);
                        
                        // Schedule fluid tick to ensure it behaves like other waterlogged blocks
                        level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
                        
                        // Play water placement sound
                        level.m_5594_(player, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 1.0F, 1.0F);
                        
                        // Replace water bucket with empty bucket
                        if (!player.m_7500_()) {
                            // The held stack is replaced outright rather than shrunk, and only
                            // when m_7500_ is false.
                            player.m_21008_(hand, new ItemStack(Items.f_42446_));
                        }
                    }
                    
                    // Returned whenever the block was not yet waterlogged, including on the
                    // client, where nothing changed.
                    return InteractionResult.m_19078_(level.m_5776_());
                }
            }
        }
        
        // Handle empty bucket interaction to remove water
        if (itemStack.m_41720_() == Items.f_42446_ && state.m_61143_(WATERLOGGED)) {
            // Draining needs WATERLOGGED to be set; holding f_42446_ over a dry block falls
            // through to the parent.
            if (!level.m_5776_()) {
                // Remove water
                level.m_7731_(pos, state.m_61124_(WATERLOGGED, false), 3);
                
                // Play bucket filling sound
                level.m_5594_(player, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);
                
                // Replace empty bucket with water bucket
                if (!player.m_7500_()) {
                    // One filled item per use: the held stack shrinks by one, the filled item
                    // takes its place if the stack is now empty, otherwise it goes to the
                    // inventory, and m_36176_ drops it when m_36054_ cannot add it.
                    ItemStack filled = new ItemStack(Items.f_42447_);
                    itemStack.m_41774_(1);
                    if (itemStack.m_41619_()) {
                        player.m_21008_(hand, filled);
                    } else if (!player.m_150109_().m_36054_(filled)) {
                        player.m_36176_(filled, false);
                    }
                }
            }
            
            return InteractionResult.m_19078_(level.m_5776_());
        }
        
        // Any other case, including an axe on a block with no stripped variant, uses the parent's
        // behaviour.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        // Single-entry list naming the creative tab this block is listed under.
        return List.of(CreativeModeTabs.f_256788_);
    }
}
