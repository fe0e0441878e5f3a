// Stand-in for Minecraft's ThrownEnderpearl (not served here): on hitting something it moves its owner there and disappears.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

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
                owner.teleportTo(at.x, at.y, at.z);
            }
            discard();
        }
    }
}
