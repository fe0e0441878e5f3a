// Stand-in for Minecraft's SoundSource (not served here).
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, BLOCKS, PLAYERS, NEUTRAL
}
