/*
 * Shows one image file over a parent screen. init queues a decode on a shared background thread,
 * which hands the finished texture to the client thread to register, and until then render shows
 * only a loading or error message. Once texture and size are set, render draws the image either
 * fitted to the window or at native size. render, the close widget's renderWidget and the hit
 * tests all derive the close icon's spot from the same scale formula, so the drawn icon, hover and
 * clicks agree. Double-clicking the image toggles fit mode; Escape or the close icon returns to
 * the parent, and removed releases the texture.
 */
package com.syvotor.bignay.client.screen.screenshot;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ScreenshotFullscreenScreen extends Screen {
    private static final ResourceLocation CLOSE_TEXTURE =
            ResourceLocation.tryBuild("bignay", "textures/gui/widget/close.png");
    private static final ResourceLocation CLOSE_HIGHLIGHTED_TEXTURE =
            ResourceLocation.tryBuild("bignay", "textures/gui/widget/close_highlighted.png");

    /**
     * One daemon thread shared by every instance decodes files in submission order, so loads run
     * one at a time and the thread never keeps the JVM alive.
     */
    private static final ExecutorService IMAGE_LOADER =
            Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "screenshot-fullscreen-loader");
                t.setDaemon(true);
                return t;
            });

    private final Path file;
    private final Screen parent;

    /**
     * These five fields are set on the client thread when loading ends; render draws only when
     * loading is false, texture is non-null and both sizes are positive.
     */
    private volatile ResourceLocation texture;
    private volatile int imgW;
    private volatile int imgH;
    private volatile boolean failed = false;
    private volatile boolean loading = true;

    /** true = fit to screen, false = original resolution */
    private boolean fitting = true;
    /**
     * Millis of the last single click on the image; reset to 0 after a toggle so a third quick
     * click starts a new pair instead of toggling back.
     */
    private long lastClick = 0;
    /**
     * Lets renderBackground run only during render's explicit call, so other background passes
     * (such as inside super.render) are skipped and never paint over the image.
     */
    private boolean doBackground = false;

    /** Close button screen coordinates (updated every render). */
    private int closeBtnX, closeBtnY;

    public ScreenshotFullscreenScreen(Path file, Screen parent) {
        super(Component.empty());
        this.file = file;
        this.parent = parent;
    }

    @Override
    protected void init() {
        // init also runs on resize; a load queued while one is pending is later discarded in its
        // callback because texture is then already set.
        if (texture == null) loadImageAsync();
        final int SIZE = 18;

        ImageButton closeBtn = new ImageButton(0, 0, SIZE, SIZE,
                new WidgetSprites(CLOSE_TEXTURE, CLOSE_TEXTURE),
                btn -> back(), Component.translatable("screenshotsViewer.close")) {
            // Draws nothing itself; it only moves the widget onto the computed spot so its click
            // area and tooltip follow the icon that render draws.
            @Override
            public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                updateClosePos();
                setX(closeBtnX);
                setY(closeBtnY);
            }
        };
        closeBtn.setTooltip(Tooltip.create(Component.translatable("screenshotsViewer.close")));
        closeBtn.setTooltipDelay(Duration.ofMillis(400));
        addRenderableWidget(closeBtn);
    }

    @Override
    public void removed() {
        ResourceLocation tex = texture;
        if (tex != null) {
            Minecraft.getInstance().getTextureManager().release(tex);
        }
    }

    @Override
    public void renderBackground(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {
        if (doBackground) super.renderBackground(gui, mouseX, mouseY, partialTick);
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float delta) {
        if (failed) {
            super.render(gui, mouseX, mouseY, delta);
            gui.drawCenteredString(font, Component.translatable("screenshotsViewer.loadingError"), width / 2, height / 2, 0xFFFFFF);
            return;
        }
        // Before a load finishes imgW and imgH are 0, so this guard keeps the scale math below
        // from running on an empty size.
        if (loading || texture == null || imgW <= 0 || imgH <= 0) {
            super.render(gui, mouseX, mouseY, delta);
            gui.drawCenteredString(font,
                    Component.translatable("screenshotsViewer.loadingImage"),
                    width / 2, height / 2, 0xAAAAAA);
            return;
        }

        // Fit uses the smaller ratio so the whole image shows: a 480x270 window and a 1920x1080
        // image give min(0.25, 0.25) = 0.25, drawn 480x270 at 0,0; at 1.0 a larger image gets a
        // negative offset and is cropped evenly.
        double scale = fitting
                ? Math.min((double) width / imgW, (double) height / imgH)
                : 1.0;
        int drawW = Math.max(1, (int) (imgW * scale));
        int drawH = Math.max(1, (int) (imgH * scale));
        int x = (width  - drawW) / 2;
        int y = (height - drawH) / 2;

        doBackground = true;
        renderBackground(gui, mouseX, mouseY, delta);
        doBackground = false;

        gui.pose().pushPose();
        // z 50 puts the image above the background; the close icon below uses z 100 to sit above
        // the image.
        gui.pose().translate(x, y, 50);
        gui.pose().scale((float) scale, (float) scale, 1);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.setShaderTexture(0, texture);
        // Draws at full image size in image space; the pose scale above shrinks or keeps it.
        gui.blit(RenderType::guiTextured, texture, 0, 0, 0.0F, 0.0F, imgW, imgH, imgW, imgH);
        gui.pose().popPose();

        updateClosePos();

        gui.pose().pushPose();
        gui.pose().translate(0, 0, 100);
        ResourceLocation closeTex = isCloseHovered(mouseX, mouseY) ? CLOSE_HIGHLIGHTED_TEXTURE : CLOSE_TEXTURE;
        gui.blit(RenderType::guiTextured, closeTex, closeBtnX, closeBtnY, 0.0F, 0.0F, 18, 18, 18, 18);
        gui.pose().popPose();

        super.render(gui, mouseX, mouseY, delta);
    }

    /**
     * Also called from renderWidget while loading: with imgW 0 the double division gives Infinity,
     * 0 * Infinity is NaN, which casts to 0, so sizes clamp to 1 and no exception is thrown.
     */
    private void updateClosePos() {
        double scale = fitting
                ? Math.min((double) width / imgW, (double) height / imgH)
                : 1.0;
        int dw = Math.max(1, (int) (imgW * scale));
        int dh = Math.max(1, (int) (imgH * scale));
        int imgX = (width  - dw) / 2;
        int imgY = (height - dh) / 2;
        // Places the 18 px icon inside the drawn image's top-right corner, inset 4 px from both
        // edges.
        closeBtnX = imgX + dw - 18 - 4;
        closeBtnY = imgY + 4;
    }

    private boolean isCloseHovered(double mouseX, double mouseY) {
        return mouseX >= closeBtnX && mouseX < closeBtnX + 18
                && mouseY >= closeBtnY && mouseY < closeBtnY + 18;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The close area is tested before the widgets so an icon click always returns to the
        // parent.
        if (button == 0 && isCloseHovered(mouseX, mouseY)) { back(); return true; }
        if (super.mouseClicked(mouseX, mouseY, button)) return true;
        if (button == 0 && !loading && isInImage(mouseX, mouseY)) {
            long now = System.currentTimeMillis();
            // Two clicks within 300 ms toggle between fit and native size; a slower click just
            // records its time.
            if (now - lastClick < 300) {
                fitting = !fitting;
                lastClick = 0;
                return true;
            }
            lastClick = now;
            return true;
        }
        return false;
    }

    @Override
    public boolean keyPressed(int key, int scancode, int modifiers) {
        if (key == InputConstants.KEY_ESCAPE) { back(); return true; }
        return super.keyPressed(key, scancode, modifiers);
    }

    private boolean isInImage(double mouseX, double mouseY) {
        double scale = fitting
                ? Math.min((double) width / imgW, (double) height / imgH)
                : 1.0;
        int drawW = Math.max(1, (int) (imgW * scale));
        int drawH = Math.max(1, (int) (imgH * scale));
        int x = (width  - drawW) / 2;
        int y = (height - drawH) / 2;
        return mouseX >= x && mouseX < x + drawW && mouseY >= y && mouseY < y + drawH;
    }

    private void loadImageAsync() {
        loading = true;
        IMAGE_LOADER.submit(() -> {
            try (InputStream is = Files.newInputStream(file)) {
                NativeImage img = NativeImage.read(is);
                int w = img.getWidth();
                int h = img.getHeight();
                // A random UUID makes each load's texture id unique, so separate screens never
                // share or overwrite one registration.
                ResourceLocation tex = ResourceLocation.tryBuild("bignay", "screenshot_fullscreen_" + UUID.randomUUID());
                DynamicTexture dynamicTexture = new DynamicTexture(img);
                // Registration and the field writes happen on the client thread; the loader thread
                // only reads and decodes the file.
                Minecraft.getInstance().execute(() -> {
                    // If a texture is already set or this screen is no longer shown, the new
                    // texture is closed rather than registered, so it is not kept.
                    if (texture != null || Minecraft.getInstance().screen != this) {
                        dynamicTexture.close();
                        return;
                    }
                    Minecraft.getInstance().getTextureManager().register(tex, dynamicTexture);
                    texture = tex;
                    imgW = w;
                    imgH = h;
                    loading = false;
                });
            } catch (Exception e) {
                // Any read or decode error switches render to the error message.
                Minecraft.getInstance().execute(() -> { failed = true; loading = false; });
            }
        });
    }

    private void back() {
        Minecraft.getInstance().setScreen(parent);
    }
}
