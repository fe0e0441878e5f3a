// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;

import java.util.function.*;

import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	/**
	 * Every draw call here has an empty body and draws nothing, unlike Minecraft's.
	 */
	public void blit(Function<ResourceLocation, RenderType> renderType, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public void blit(Function<ResourceLocation, RenderType> renderType, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int uWidth, int vHeight, int textureWidth, int textureHeight) {
	}

	public void renderItem(ItemStack stack, int x, int y) {
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
	}
}
