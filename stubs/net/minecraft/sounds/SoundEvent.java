// Stand-in for Minecraft's SoundEvent (not served here): the host plays no sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
