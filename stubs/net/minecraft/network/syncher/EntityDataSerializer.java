// Stand-in for Minecraft's EntityDataSerializer (not served here).
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(String name) {
}
