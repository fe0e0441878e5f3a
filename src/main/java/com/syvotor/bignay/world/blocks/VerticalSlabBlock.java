/*
 * A half-thick block standing against one horizontal side of its cell, or filling the cell when
 * TYPE is DOUBLE, with a waterlogged flag from SimpleWaterloggedBlock. Placement picks the side
 * from the direction the player faces, and getShape turns TYPE into the outline.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VerticalSlabBlock extends Block implements SimpleWaterloggedBlock, BuildingBlocks {

    /**
     * Serialised in lowercase, e.g. north or double, through getSerializedName.
     */
    public static final EnumProperty<Type> TYPE = EnumProperty.create("type", Type.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(TYPE, Type.NORTH).setValue(WATERLOGGED, false));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Works because horizontal Direction names match the first four constants; e.g. facing
        // east gives EAST, the east half of the cell. Renaming a constant makes valueOf throw on
        // placement.
        return this.defaultBlockState().setValue(TYPE, Type.valueOf(context.getHorizontalDirection().name()));
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Boxes are in sixteenths of a block, and north is toward negative z, so NORTH spans z 0
        // to 8. The switch lists every constant, so adding one will not compile without a new
        // case.
        return switch (state.getValue(TYPE)) {
            case NORTH -> Block.box(0, 0, 0, 16, 16, 8);
            case EAST -> Block.box(8, 0, 0, 16, 16, 16);
            case SOUTH -> Block.box(0, 0, 8, 16, 16, 16);
            case WEST -> Block.box(0, 0, 0, 8, 16, 16);
            case DOUBLE -> Shapes.block();
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here, or the setValue calls in the constructor throw.
        builder.add(TYPE, WATERLOGGED);
    }

    public enum Type implements StringRepresentable {
        NORTH, EAST, SOUTH, WEST, DOUBLE;

        @Override
        public String getSerializedName() {
            return name().toLowerCase();
        }
    }
}
