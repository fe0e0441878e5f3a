// Stand-in for Minecraft's GuiGraphics (not served here).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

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
