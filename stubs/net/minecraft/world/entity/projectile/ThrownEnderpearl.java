// Stand-in for Minecraft's ThrownEnderpearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ThrownEnderpearl extends Projectile {
	public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) {
		super(type, level);
	}

	@Override
	protected void onHit(HitResult result) {
		if (!level().isClientSide && !isRemoved()) {
			Entity owner = getOwner();
			if (owner != null && owner.level() == level()) {
				Vec3 at = result.getLocation();
				// Teleports without harm, where Minecraft also damages the owner.
				owner.teleportTo(at.x, at.y, at.z);
			}
			discard();
		}
	}
}
