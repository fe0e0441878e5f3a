// Stand-in for Minecraft's ImageButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class ImageButton extends Button {
	protected final WidgetSprites sprites;

	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress, Component message) {
		super(x, y, width, height, message, onPress);
		this.sprites = sprites;
	}
}
