// Stand-in for Minecraft's WidgetSprites.
package net.minecraft.client.gui.components;

import net.minecraft.resources.*;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) {
}
