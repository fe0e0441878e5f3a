/*
 * Registers two entity types, a quad item frame and a glowing quad item frame. Both are in the
 * misc category, sized 0.5 by 0.5, with eye height 0. Each builder is given a resource key that
 * matches its registry id.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.entities.GlowQuadItemFrameEntity;
import com.syvotor.bignay.world.entities.QuadItemFrameEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class BignayEntities {
    public static final Registrar<EntityType<?>> ENTITIES = new Registrar<>();

    /**
     * Example: key("quad_item_frame") gives bignay:quad_item_frame in the entity type registry,
     * the same id that is passed to register.
     */
    public static final RegistrySupplier<EntityType<QuadItemFrameEntity>> QUAD_ITEM_FRAME = ENTITIES.register("quad_item_frame",
            () -> EntityType.Builder.<QuadItemFrameEntity>of(QuadItemFrameEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).eyeHeight(0.0F).build(key("quad_item_frame")));
    public static final RegistrySupplier<EntityType<GlowQuadItemFrameEntity>> GLOW_QUAD_ITEM_FRAME = ENTITIES.register("glow_quad_item_frame",
            () -> EntityType.Builder.<GlowQuadItemFrameEntity>of(GlowQuadItemFrameEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).eyeHeight(0.0F).build(key("glow_quad_item_frame")));

    /**
     * The id given here has to match the one passed to ENTITIES.register, or the builder's key and
     * the registry name would differ.
     */
    private static ResourceKey<EntityType<?>> key(String id) {
        return ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("bignay", id));
    }
}
