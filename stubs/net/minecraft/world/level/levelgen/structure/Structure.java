// Stand-in for Minecraft's Structure (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
