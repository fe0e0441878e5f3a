/*
 * Mod entry point that loads the JSON config from the Forge config directory, then subscribes this
 * instance to the mod event bus and sets up networking. Forge fires one RegisterEvent per
 * registry, and `register` answers each of them. It hands the event to whichever `Registrar`
 * belongs to that registry key, and that registrar's entries are registered under the mod's
 * namespace.
 */
package com.syvotor.bignay;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.forge.network.ForgeNetworking;
import com.syvotor.bignay.registry.BignayBlockEntities;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayEntities;
import com.syvotor.bignay.registry.BignayItems;
import com.syvotor.bignay.registry.BignayMenus;
import com.syvotor.bignay.registry.BignayParticles;
import com.syvotor.bignay.registry.BignayRecipes;
import com.syvotor.bignay.registry.BignayStructurePieces;
import com.syvotor.bignay.registry.BignayStructureTypes;
import com.syvotor.bignay.registry.core.Registrar;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

@Mod(BignayMod.MOD_ID)
public class BignayMod {
    public static final String MOD_ID = "bignay";

    public BignayMod(FMLJavaModLoadingContext context) {
        // Loading happens in the constructor, so options already hold the file's values (or
        // defaults) before any later setup code reads them.
        BignayConfig.load(FMLPaths.CONFIGDIR.get().resolve("bignay.json"));
        // The instance is registered, not the class, because `register` below is a non-static
        // `@SubscribeEvent` method.
        context.getModEventBus().register(this);
        ForgeNetworking.register();
    }

    @SubscribeEvent
    public void register(RegisterEvent event) {
        bind(event, Registries.BLOCK, BignayBlocks.BLOCKS);
        bind(event, Registries.ITEM, BignayItems.ITEMS);
        bind(event, Registries.ENTITY_TYPE, BignayEntities.ENTITIES);
        bind(event, Registries.MENU, BignayMenus.MENUS);
        bind(event, Registries.BLOCK_ENTITY_TYPE, BignayBlockEntities.BLOCK_ENTITIES);
        bind(event, Registries.RECIPE_TYPE, BignayRecipes.RECIPE_TYPES);
        bind(event, Registries.RECIPE_SERIALIZER, BignayRecipes.RECIPE_SERIALIZERS);
        bind(event, Registries.PARTICLE_TYPE, BignayParticles.PARTICLE_TYPES);
        bind(event, Registries.STRUCTURE_TYPE, BignayStructureTypes.STRUCTURE_TYPES);
        bind(event, Registries.STRUCTURE_PIECE, BignayStructurePieces.STRUCTURE_PIECES);
    }

    /**
     * Generic over the registry element type, so the key and the registrar must agree on `T`; a
     * registrar can only be bound to a registry of its own element type.
     */
    private static <T> void bind(RegisterEvent event, ResourceKey<? extends Registry<T>> key, Registrar<T> registrar) {
        // Each RegisterEvent is for a single registry, so without this check every registrar would
        // try to add its entries to every registry.
        if (event.getRegistryKey().equals(key)) {
            // Each entry id is put under the mod namespace, so an entry id `foo` becomes
            // `bignay:foo`.
            event.register(key, helper -> registrar.getEntries()
                    .forEach(entry -> helper.register(ResourceLocation.fromNamespaceAndPath(MOD_ID, entry.getId()), entry.get())));
        }
    }
}
