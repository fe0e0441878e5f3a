// Stand-in for Minecraft's redstone Orientation (not served here).
package net.minecraft.world.level.redstone;

import net.minecraft.core.Direction;

public record Orientation(Direction front) {
}
