// Stand-in for Minecraft's StructureManager (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public class StructureManager {
    public StructureManager(ServerLevel level) {
    }
}
