// Stand-in for Minecraft's redstone Orientation.
package net.minecraft.world.level.redstone;

import net.minecraft.core.*;

public record Orientation(Direction front) {
}
