// Stand-in for Minecraft's LootTable (not served here): only named by key; the host rolls no loot.
package net.minecraft.world.level.storage.loot;

public final class LootTable {
}
