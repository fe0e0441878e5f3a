// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSource {
	private final String type;
	private final Entity causingEntity;

	public DamageSource(String type, Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}

	/**
	 * Returns the causing entity because the stub stores only one entity, while Minecraft keeps a
	 * separate direct entity, such as a projectile.
	 */
	public Entity getDirectEntity() {
		return causingEntity;
	}
}
