// Stand-in for Minecraft's DecoratedPotPattern (not served here).
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceLocation;

public record DecoratedPotPattern(ResourceLocation assetId) {
}
