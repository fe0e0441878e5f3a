/*
 * Registers one lazily created particle type, small_soul_flame.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;

public class BignayParticles {
    public static final Registrar<ParticleType<?>> PARTICLE_TYPES = new Registrar<>();

    /**
     * false is the override-limiter flag, so these particles obey the client's normal particle
     * limits.
     */
    public static final RegistrySupplier<SimpleParticleType> SMALL_SOUL_FLAME = PARTICLE_TYPES.register("small_soul_flame",
            () -> new SimpleParticleType(false));
}
