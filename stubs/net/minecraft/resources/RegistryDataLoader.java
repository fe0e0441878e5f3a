// Stand-in for Minecraft's RegistryDataLoader (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.resources;

import net.minecraft.core.RegistryAccess;

public final class RegistryDataLoader {
    public static void load(RegistryAccess access) {
    }
}
