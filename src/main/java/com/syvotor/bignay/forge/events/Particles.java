/*
 * Registers a client-side particle provider on the mod bus. It binds the small soul flame particle
 * type to a sprite-set provider, so the game passes that particle's sprites to the provider's
 * constructor.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.client.particles.SmallSoulFlameParticle;
import com.syvotor.bignay.registry.BignayParticles;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Particles {
    @SubscribeEvent
    public static void particles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(BignayParticles.SMALL_SOUL_FLAME.get(), SmallSoulFlameParticle.Provider::new);
    }
}
