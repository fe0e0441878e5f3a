// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.util.*;

public abstract class Particle {
	protected double x;
	protected double y;
	protected double z;
	protected double xd;
	protected double yd;
	protected double zd;
	protected int age;
	protected int lifetime;
	protected float friction = 0.98F;
	protected final RandomSource random = RandomSource.create();

	protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.lifetime = (int) (4.0F / (random.nextFloat() * 0.9F + 0.1F));
		this.xd = xSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
		this.yd = ySpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
		this.zd = zSpeed + (Math.random() * 2.0 - 1.0) * 0.4F;
		double speed = (Math.random() + Math.random() + 1.0) * 0.15F;
		double length = Math.sqrt(xd * xd + yd * yd + zd * zd);
		this.xd = xd / length * speed * 0.4F;
		this.yd = yd / length * speed * 0.4F + 0.1F;
		this.zd = zd / length * speed * 0.4F;
	}

	public Particle scale(float scale) {
		// The factor is ignored here, while Minecraft's particle resizes its bounding box by it.
		return this;
	}

	public abstract ParticleRenderType getRenderType();
}
