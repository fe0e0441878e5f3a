// Stand-in for Minecraft's LootTable (not served here).
package net.minecraft.world.level.storage.loot;

public final class LootTable {
}
