// Stand-in for Minecraft's redstone Orientation (not served here): the direction a neighbour update came from.
package net.minecraft.world.level.redstone;

import net.minecraft.core.Direction;

public record Orientation(Direction front) {
}
