// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.redstone.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace("overworld"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Integer, MapItemSavedData> maps = new HashMap<>();
	protected final List<ScheduledTick> ticks = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final DamageSources damageSources = new DamageSources();
	protected long gameTime;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public abstract RegistryAccess registryAccess();

	public abstract RecipeAccess recipeAccess();

	public abstract MinecraftServer getServer();

	public ResourceKey<Level> dimension() {
		// Always the overworld here; Minecraft returns the level's own dimension.
		return OVERWORLD;
	}

	public long getGameTime() {
		return gameTime;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
		// Always air and ignores movedByPiston; Minecraft leaves the fluid's block in place.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state) {
			return false;
		}
		if (state.isAir()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		if (!isClientSide) {
			old.onRemove(this, pos, state, false);
		}
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity existing = blockEntities.get(pos);
			if (existing != null && old.is(state.getBlock())) {
				existing.setBlockState(state);
			} else {
				BlockEntity created = entityBlock.newBlockEntity(pos, state);
				if (created != null) {
					created.setLevel(this);
					blockEntities.put(pos, created);
				}
			}
		}
		if (!isClientSide) {
			state.onPlace(this, pos, old, false);
		}
		if ((flags & 1) != 0) {
			updateNeighborsAt(pos, state.getBlock());
		}
		if ((flags & 16) == 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				BlockState updated = neighbor.updateShape(this, this, neighborPos, direction.getOpposite(), pos, state, random);
				if (updated != neighbor) {
					// Recursion has no depth limit here, unlike Minecraft's cap on chained shape
					// updates.
					setBlock(neighborPos, updated, flags & ~1);
				}
			}
		}
		return true;
	}

	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction direction : Direction.values()) {
			BlockPos neighborPos = pos.relative(direction);
			getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, block, new Orientation(direction.getOpposite()), false);
		}
	}

	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			BlockPos neighborPos = pos.relative(direction);
			getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, block, new Orientation(direction.getOpposite()), false);
		}
	}

	public int getSignal(BlockPos pos, Direction direction) {
		// Only the block's own signal; Minecraft also adds direct power through conductive blocks.
		return getBlockState(pos).getSignal(this, pos, direction);
	}

	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values()) {
			best = Math.max(best, getSignal(pos.relative(direction), direction));
		}
		return best;
	}

	public boolean hasNeighborSignal(BlockPos pos) {
		return getBestNeighborSignal(pos) > 0;
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		if (!isClientSide) {
			ticks.add(new ScheduledTick(pos, block, gameTime + delay));
		}
	}

	/**
	 * Never refuses; Minecraft can return false, for example on a duplicate UUID.
	 */
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
		return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	/**
	 * Checks blocks only; Minecraft also tests entities and the world border.
	 */
	public boolean noCollision(Entity entity) {
		AABB box = entity.getBoundingBox();
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
			for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					for (AABB part : getBlockState(pos).getCollisionShape(this, pos).toAabbs()) {
						if (part.move(x, y, z).intersects(box)) return false;
					}
				}
			}
		}
		return true;
	}

	public MapItemSavedData getMapData(ItemStack stack) {
		Integer id = stack.get(DataComponents.MAP_ID);
		return id == null ? null : maps.get(id);
	}

	/**
	 * Empty here, so no sound plays, unlike Minecraft.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void gameEvent(Entity entity, GameEvent event, BlockPos pos) {
	}

	public record ScheduledTick(BlockPos pos, Block block, long time) {
	}
}
