// Stand-in for Minecraft's ServerChunkCache (not served here): the level's chunk generator and its structure state.
package net.minecraft.server.level;

public class ServerChunkCache {
    private final ServerLevel level;

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
    }
}
