// Stand-in for Minecraft's EntitySpawnReason.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, COMMAND, BUCKET, SPAWN_ITEM_USE, LOAD
}
