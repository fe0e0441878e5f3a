// Stand-in for Minecraft's Mob (not served here).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}
}
