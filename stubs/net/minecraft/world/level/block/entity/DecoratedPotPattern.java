// Stand-in for Minecraft's DecoratedPotPattern.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.*;

public record DecoratedPotPattern(ResourceLocation assetId) {
}
