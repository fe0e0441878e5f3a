/*
 * Small flame particle whose motion comes mostly from the speed it is given, with a little random
 * drift and a slight random offset at spawn. It lives a random number of ticks, starts at half the
 * base size, and shrinks as it ages. `Provider` builds each particle and gives it a random sprite
 * from its sprite set.
 */
package com.syvotor.bignay.client.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SmallSoulFlameParticle extends TextureSheetParticle {

    SmallSoulFlameParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        // Each tick the velocity is multiplied by 0.96, so the motion slowly dies out.
        this.friction = 0.96F;
        // The velocity the base constructor set is cut to 1 % and the given speed is added, so the
        // caller's speed dominates.
        this.xd = this.xd * 0.01F + xSpeed;
        this.yd = this.yd * 0.01F + ySpeed;
        this.zd = this.zd * 0.01F + zSpeed;
        // Each coordinate is nudged by a random amount in about ±0.05 blocks.
        this.x += (this.random.nextFloat() - this.random.nextFloat()) * 0.05F;
        this.y += (this.random.nextFloat() - this.random.nextFloat()) * 0.05F;
        this.z += (this.random.nextFloat() - this.random.nextFloat()) * 0.05F;
        // The divisor lies in [0.2, 1.0), so 8 divided by it lies in (8, 40]; after truncation and
        // adding 4, the lifetime is 12 to 44 ticks.
        this.lifetime = (int) (8.0 / (Math.random() * 0.8 + 0.2)) + 4;
        this.scale(0.5F);
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
    }

    @Override
    public float getQuadSize(float partialTick) {
        // The size factor is 1 − p²/2 for age fraction p. It is full at spawn, 0.875 at half life,
        // and 0.5 at the end of life.
        float progress = (this.age + partialTick) / this.lifetime;
        return this.quadSize * (1.0F - progress * progress * 0.5F);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprite) {
            this.sprite = sprite;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            SmallSoulFlameParticle particle = new SmallSoulFlameParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
            // Picks a random sprite from the set for this particle.
            particle.pickSprite(this.sprite);
            return particle;
        }
    }
}
