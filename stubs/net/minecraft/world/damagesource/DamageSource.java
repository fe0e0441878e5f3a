// Stand-in for Minecraft's DamageSource (not served here).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String type;
	private final Entity causingEntity;

	public DamageSource(String type, Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	public String type() {
		return type;
	}

	public Entity getEntity() {
		return causingEntity;
	}
}
