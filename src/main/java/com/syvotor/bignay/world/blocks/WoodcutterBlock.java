/*
 * A horizontally facing workstation that opens the woodcutter menu when used without an item. Its
 * outline is assembled from boxes, defined facing north, that rotatedBox turns for each direction.
 * The four rotated shapes are built once in static fields, and getShape picks one by FACING.
 * rotate and mirror keep FACING consistent when structures are transformed.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WoodcutterBlock extends Block implements FunctionalBlocks{

    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Precomputed once, so getShape only does a switch and never rebuilds unions at runtime.
     */
    private static final VoxelShape NORTH_SHAPE = buildShape(Rotation.NONE);
    private static final VoxelShape EAST_SHAPE  = buildShape(Rotation.CLOCKWISE_90);
    private static final VoxelShape SOUTH_SHAPE = buildShape(Rotation.CLOCKWISE_180);
    private static final VoxelShape WEST_SHAPE  = buildShape(Rotation.COUNTERCLOCKWISE_90);

    public WoodcutterBlock() {
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.STONE)
                .instrument(NoteBlockInstrument.BASEDRUM)
                .requiresCorrectToolForDrops()
                .strength(3.5f)
                .setId(BlockKeyRegistry.getAndClear())
        );
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces the placer: a player looking north places a block facing south, which uses
        // SOUTH_SHAPE.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
    
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case EAST  -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST  -> WEST_SHAPE;
            // NORTH is the only facing left for default, because FACING holds horizontal
            // directions only.
            default    -> NORTH_SHAPE;
        };
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation that matches the current facing, then applied
        // through rotate above.
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    protected InteractionResult useWithoutItem(
        BlockState state, 
        Level level, 
        BlockPos pos, 
        Player player, 
        BlockHitResult hit
    ) {
        // The menu opens only on the server. SUCCESS is returned on both sides so the client also
        // treats the click as handled.
        if (!level.isClientSide) {
            MenuProvider provider = new SimpleMenuProvider((containerId, playerInventory, p) -> {
                    // ContainerLevelAccess ties the menu to this level and position.
                    return new WoodcutterMenu(containerId, playerInventory, ContainerLevelAccess.create(level, pos));
                }, Component.translatable("container.bignay.woodcutter"));
            player.openMenu(provider);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    /**
     * Turns a box given in pixel coordinates (0 to 16) of the north-facing layout about the
     * vertical axis, leaving y unchanged. Example: the bottom slab (0,0,1 to 16,5,15) at
     * CLOCKWISE_90 becomes (1,0,0 to 15,5,16).
     */
    private static VoxelShape rotatedBox(double x1, double y1, double z1,
                                         double x2, double y2, double z2,
                                         Rotation rotation) {
        return switch (rotation) {
            case NONE -> Block.box(x1, y1, z1, x2, y2, z2);
            case CLOCKWISE_90 -> Block.box(16 - z2, y1, x1, 16 - z1, y2, x2);
            case CLOCKWISE_180 -> Block.box(16 - x2, y1, 16 - z2, 16 - x1, y2, 16 - z1);
            // Example: the left post (1,5,7 to 3,16,9) becomes (7,5,13 to 9,16,15), moving it to
            // the south side.
            case COUNTERCLOCKWISE_90 -> Block.box(z1, y1, 16 - x2, z2, y2, 16 - x1);
        };
    }

    private static VoxelShape buildShape(Rotation rotation) {
        // Starts from an empty shape and unions each part into it, so the parts may overlap.
        VoxelShape shape = Shapes.empty();

        // --- Bottom slab
        shape = Shapes.or(shape, rotatedBox(0, 0, 1, 16, 5, 15, rotation));

        // Left part
        shape = Shapes.or(shape, rotatedBox(1, 5, 7, 3, 16, 9, rotation));

        // Right part
        shape = Shapes.or(shape, rotatedBox(13, 5, 7, 15, 16, 9, rotation));

        // Middle above the blade
        shape = Shapes.or(shape, rotatedBox(3, 14, 7, 13, 16, 9, rotation));

        // --- Middle protrusion
        shape = Shapes.or(shape, rotatedBox(7, 5, 6, 9, 14, 10, rotation));

        // Blade holder
        shape = Shapes.or(shape, rotatedBox(7, 14, 6, 9, 16, 7, rotation));
        // The two blade-holder pieces sit at z 6–7 and 9–10 and leave a one-pixel gap between
        // them.
        shape = Shapes.or(shape, rotatedBox(7, 14, 9, 9, 16, 10, rotation));

        return shape;
    }


}
