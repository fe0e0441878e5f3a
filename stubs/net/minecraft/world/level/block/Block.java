// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private final String descriptionId;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		if (properties.id() == null) {
			throw new IllegalStateException("Block id not set");
		}
		ResourceLocation id = properties.id().location();
		this.descriptionId = "block." + id.getNamespace() + "." + id.getPath();
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	public BlockState withPropertiesOf(BlockState source) {
		BlockState state = defaultBlockState();
		for (Property<?> property : source.getValues().keySet()) {
			if (state.hasProperty(property)) {
				state = copyProperty(source, state, property);
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState copyProperty(BlockState from, BlockState to, Property<T> property) {
		return to.setValue(property, from.getValue(property));
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	@Override
	public Item asItem() {
		return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
	}

	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	/**
	 * The codec this returns reads nothing from the JSON and encode writes nothing, while
	 * Minecraft's version reads the block properties through its codec.
	 */
	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		return new MapCodec<>() {
			@Override
			public B decode(JsonObject json) {
				return factory.apply(Properties.of());
			}

			@Override
			public void encode(B value, JsonObject json) {
			}
		};
	}

	@Override
	public String toString() {
		return "Block{" + descriptionId.substring(6).replace('.', ':') + "}";
	}
}
