// Stand-in for Minecraft's ServerEntity.
package net.minecraft.server.level;

public class ServerEntity {
}
