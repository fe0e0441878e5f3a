// Stand-in for Minecraft's HangingEntity.
package net.minecraft.world.entity.decoration;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class HangingEntity extends Entity {
	protected static final Predicate<Entity> HANGING_ENTITY = entity -> entity instanceof HangingEntity;
	protected BlockPos pos;
	protected Direction direction = Direction.SOUTH;

	protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) {
		super(type, level);
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
		setYRot(direction.get2DDataValue() * 90);
		recalculateBoundingBox();
	}

	@Override
	public Direction getDirection() {
		return direction;
	}

	public BlockPos getPos() {
		return pos;
	}

	@Override
	public void setPos(double x, double y, double z) {
		this.pos = BlockPos.containing(x, y, z);
		recalculateBoundingBox();
	}

	protected final void recalculateBoundingBox() {
		if (direction != null) {
			AABB box = calculateBoundingBox(pos, direction);
			setPosRaw((box.minX + box.maxX) / 2, (box.minY + box.maxY) / 2, (box.minZ + box.maxZ) / 2);
			setBoundingBox(box);
		}
	}

	protected abstract AABB calculateBoundingBox(BlockPos pos, Direction direction);

	public abstract boolean survives();

	public abstract void dropItem(ServerLevel level, Entity breaker);

	public abstract void playPlacementSound();

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isRemoved()) {
			discard();
			dropItem(level, source.getEntity());
		}
		return true;
	}

	@Override
	public void tick() {
		// Checks survival on every tick, where Minecraft checks only once every hundred ticks.
		if (level() instanceof ServerLevel level && !isRemoved() && !survives()) {
			discard();
			dropItem(level, null);
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("TileX", pos.getX());
		tag.putInt("TileY", pos.getY());
		tag.putInt("TileZ", pos.getZ());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		this.pos = new BlockPos(tag.getInt("TileX"), tag.getInt("TileY"), tag.getInt("TileZ"));
	}
}
