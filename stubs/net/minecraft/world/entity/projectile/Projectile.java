// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity getOwner() {
		return owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	/**
	 * Moves and collides only with blocks, never entities, and applies no drag, unlike Minecraft's
	 * thrown projectiles.
	 */
	@Override
	public void tick() {
		Vec3 from = position();
		Vec3 motion = getDeltaMovement();
		int steps = Math.max(1, (int) Math.ceil(motion.length() * 4));
		for (int i = 1; i <= steps && !isRemoved(); i++) {
			Vec3 at = from.add(motion.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(at);
			if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) {
				onHit(new BlockHitResult(at, Direction.UP, pos, false));
				return;
			}
		}
		setPos(from.x + motion.x, from.y + motion.y, from.z + motion.z);
		setDeltaMovement(motion.add(0, -0.03, 0));
	}

	protected void onHit(HitResult result) {
	}
}
