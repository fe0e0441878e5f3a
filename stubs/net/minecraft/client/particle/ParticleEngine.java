// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import net.minecraft.core.particles.*;

public class ParticleEngine {
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
