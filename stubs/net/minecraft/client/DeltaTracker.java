// Stand-in for Minecraft's DeltaTracker (not served here): the partial tick of a frame; the host renders whole ticks.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = runsNormally -> 1.0F;

    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
