/*
 * Adds six pottery patterns to the decorated pot pattern registry after vanilla's bootstrap. It
 * also maps the matching sherd items to them when vanilla finds no pattern for an item.
 */
package com.syvotor.bignay.mixin;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.DecoratedPotPattern;
import net.minecraft.world.level.block.entity.DecoratedPotPatterns;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DecoratedPotPatterns.class)
public class DecoratedPotPatternsMixin {

    @Unique
    private static final String BIGNAY_MODID = "bignay";
    /**
     * Maps a sherd item's registry path to the path of its pattern, both under the bignay
     * namespace.
     */
    @Unique
    private static final Map<String, String> BIGNAY_PATTERNS = Map.of(
        "shine_pottery_sherd", "shine_pottery_pattern",
        "canopy_pottery_sherd", "canopy_pottery_pattern",
        "mimic_pottery_sherd", "mimic_pottery_pattern",
        "overgrowth_pottery_sherd", "overgrowth_pottery_pattern",
        "thicket_pottery_sherd", "thicket_pottery_pattern",
        "quench_pottery_sherd", "quench_pottery_pattern"
    );

    /**
     * Runs at TAIL so the vanilla patterns are registered first. The pattern's asset id is the
     * same location as its registry key.
     */
    @Inject(method = "bootstrap", at = @At("TAIL"))
    private static void bignay$registerPatterns(Registry<DecoratedPotPattern> registry, CallbackInfoReturnable<DecoratedPotPattern> cir) {
        for (Map.Entry<String, String> entry : BIGNAY_PATTERNS.entrySet()) {
            ResourceLocation loc = ResourceLocation.tryBuild(BIGNAY_MODID, entry.getValue());
            ResourceKey<DecoratedPotPattern> key = ResourceKey.create(Registries.DECORATED_POT_PATTERN, loc);
            Registry.register(registry, key, new DecoratedPotPattern(loc));
        }
    }

    @Inject(method = "getPatternFromItem", at = @At("RETURN"), cancellable = true)
    private static void bignay$getCustomResourceKey(Item item, CallbackInfoReturnable<ResourceKey<DecoratedPotPattern>> cir) {
        // A non-null result means vanilla matched the item, so it is kept.
        if (cir.getReturnValue() != null) return; // already found a base game pattern

        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(item);
        if (itemId == null) return;

        // Only the item id's path is looked up, so an item from any namespace with a listed path
        // maps to the pattern.
        String patternPath = BIGNAY_PATTERNS.get(itemId.getPath());
        if (patternPath != null) {
            ResourceLocation patternLoc = ResourceLocation.tryBuild(BIGNAY_MODID, patternPath);
            // Builds the same key the bootstrap step registered, so the returned key resolves in
            // the registry.
            cir.setReturnValue(ResourceKey.create(Registries.DECORATED_POT_PATTERN, patternLoc));
        }
    }
}
