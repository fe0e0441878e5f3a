/*
 * Draws a pin icon at the right edge of each world list entry and lets a left click on it toggle
 * whether that save is pinned, when world pinning is enabled in the config. Rendering computes and
 * stores the icon's square, and click handling tests against that stored square, so a click
 * depends on the entry having been rendered first. A tooltip naming the pin state appears once the
 * pointer has stayed over the icon for 0.3 seconds.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.worldselection.WorldSelectionList;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.LevelSummary;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldSelectionList.WorldListEntry.class)
public abstract class WorldListEntryMixin {

	@Unique private static final ResourceLocation bignay$PIN = ResourceLocation.tryBuild("bignay", "textures/gui/widget/pin.png");
	@Unique private static final ResourceLocation bignay$PIN_HIGHLIGHTED = ResourceLocation.tryBuild("bignay", "textures/gui/widget/pin_highlighted.png");

	@Shadow @Final private LevelSummary summary;

	@Unique private int bignay$pinX;
	@Unique private int bignay$pinY;
	@Unique private boolean bignay$hoveringPin = false;
	@Unique private long bignay$hoverStartNanos = 0;
	@Unique private static final int PIN_SIZE = 16;
	@Unique private static final int RENDER_SIZE = 12;
	@Unique private static final int TEX_SIZE = 16;
	@Unique private static final long HOVER_DELAY_NANOS = 300_000_000L;

	@Inject(method = "render", at = @At("TAIL"))
	private void bignay$renderPin(GuiGraphics guiGraphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTick, CallbackInfo ci) {
		if (!BignayConfig.utilities.allowWorldPinning.get()) return;

		// The 12-pixel icon sits 4 pixels in from the right edge and is centred vertically; for x
		// 100, width 220, y 50 and height 36 it covers x 304 to 315 and y 62 to 73.
		this.bignay$pinX = x + entryWidth - RENDER_SIZE - 4;
		this.bignay$pinY = y + (entryHeight - RENDER_SIZE) / 2;

		boolean pinned = PinnedManager.isSavePinned(this.summary.getLevelId());
		boolean hoverPin = hovered && mouseX >= this.bignay$pinX && mouseX < this.bignay$pinX + RENDER_SIZE && mouseY >= this.bignay$pinY && mouseY < this.bignay$pinY + RENDER_SIZE;

		if (pinned || hovered) {
			// Unpinned entries show the icon only while the row is hovered, in the plain texture
			// unless the pointer is on the icon; pinned entries always show the highlighted
			// texture.
			ResourceLocation icon = !pinned && !hoverPin ? bignay$PIN : bignay$PIN_HIGHLIGHTED;
			// The whole 16 by 16 texture is drawn scaled into the 12 by 12 square.
			guiGraphics.blit(RenderType::guiTextured, icon, this.bignay$pinX, this.bignay$pinY, 0, 0, RENDER_SIZE, RENDER_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE);
		}

		// Tooltip only appears after the pin has been hovered for a short delay
		if (hoverPin) {
			// The start time is taken only when the pointer first enters the icon, and leaving it
			// resets the flag, so each new hover restarts the delay.
			if (!this.bignay$hoveringPin) {
				this.bignay$hoveringPin = true;
				this.bignay$hoverStartNanos = System.nanoTime();
			}
			if (System.nanoTime() - this.bignay$hoverStartNanos >= HOVER_DELAY_NANOS) {
				guiGraphics.renderTooltip(Minecraft.getInstance().font, Component.translatable(pinned ? "selectWorld.pin.pinned" : "selectWorld.pin"), mouseX, mouseY);
			}
		} else {
			this.bignay$hoveringPin = false;
		}
	}

	@Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
	private void bignay$onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
		if (!BignayConfig.utilities.allowWorldPinning.get()) return;
		if (button == 0 && mouseX >= this.bignay$pinX && mouseX < this.bignay$pinX + RENDER_SIZE && mouseY >= this.bignay$pinY && mouseY < this.bignay$pinY + RENDER_SIZE) {
			PinnedManager.toggleSavePin(this.summary.getLevelId());
			cir.setReturnValue(true);
		}
	}
}
