// Stand-in for Minecraft's Biome (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.world.level.biome;

public class Biome {
}
