// Stand-in for Minecraft's SimpleWaterloggedBlock (not served here).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
