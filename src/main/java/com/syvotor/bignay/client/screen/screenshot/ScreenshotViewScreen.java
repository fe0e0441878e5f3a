/*
 * Lists the `.png` files in the game directory's `screenshots` folder in a selectable list, sorted
 * by file name in descending order. Three buttons open the selected file in a fullscreen view,
 * open an info screen for its name, or return to the parent screen. The list is rebuilt on every
 * `init`, so it reflects the folder's contents each time the screen is laid out.
 */
package com.syvotor.bignay.client.screen.screenshot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class ScreenshotViewScreen extends Screen {
    private final Screen parent;
    private ScreenshotList list;

    public ScreenshotViewScreen(Screen parent) {
        super(Component.translatable("screenshotsViewer.manager"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The list spans the full width from y 32 and stops 96 pixels above the bottom, leaving
        // room for the title and the button row.
        list = addRenderableWidget(new ScreenshotList(width, height - 96, 32));
        // If listing fails with an IO error (for example, a missing folder), the list simply stays
        // empty.
        try (Stream<Path> files = Files.list(minecraft.gameDirectory.toPath().resolve("screenshots"))) {
            files.filter(file -> file.getFileName().toString().endsWith(".png"))
                    .sorted(Comparator.comparing(Path::getFileName).reversed())
                    .forEach(file -> list.add(new ScreenshotEntry(file)));
        } catch (IOException ignored) {
        }

        // The three 100-wide buttons sit at center −154, −50 and +54, leaving 4-pixel gaps. The
        // open and info buttons do nothing when no entry is selected.
        addRenderableWidget(Button.builder(Component.translatable("screenshotsViewer.open"), btn -> {
            // This screen is passed as the return target, so closing the fullscreen view comes
            // back here.
            if (list.getSelected() != null) minecraft.setScreen(new ScreenshotFullscreenScreen(list.getSelected().file, this));
        }).bounds(width / 2 - 154, height - 52, 100, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("screenshotsViewer.info"), btn -> {
            // The info screen gets only the file name, not the path.
            if (list.getSelected() != null) minecraft.setScreen(new ScreenshotInfoScreen(list.getSelected().name, this));
        }).bounds(width / 2 - 50, height - 52, 100, 20).build());
        addRenderableWidget(Button.builder(CommonComponents.GUI_BACK, btn -> onClose())
                .bounds(width / 2 + 54, height - 52, 100, 20).build());
    }

    @Override
    public void onClose() {
        // Returns to the screen that opened this one instead of closing the GUI.
        minecraft.setScreen(parent);
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float delta) {
        super.render(gui, mouseX, mouseY, delta);
        gui.drawCenteredString(font, title, width / 2, 12, 0xFFFFFF);
    }

    private static class ScreenshotList extends ObjectSelectionList<ScreenshotEntry> {
        public ScreenshotList(int width, int height, int top) {
            // Fixed row height of 20 pixels per entry.
            super(Minecraft.getInstance(), width, height, top, 20);
        }

        public void add(ScreenshotEntry entry) {
            addEntry(entry);
        }
    }

    private static class ScreenshotEntry extends ObjectSelectionList.Entry<ScreenshotEntry> {
        private final Path file;
        private final String name;

        private ScreenshotEntry(Path file) {
            this.file = file;
            this.name = file.getFileName().toString();
        }

        @Override
        public void render(GuiGraphics gui, int index, int slotY, int x, int rowWidth, int rowHeight,
                           int mouseX, int mouseY, boolean isHovered, float partialTick) {
            // The file name is drawn 4 pixels in from the row's left and top, without a shadow.
            gui.drawString(Minecraft.getInstance().font, Component.literal(name), x + 4, slotY + 4, 0xFFFFFF, false);
        }

        @Override
        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Returning true tells the list the click hit this entry, so the list can make it the
            // selected one.
            return true;
        }

        @Override
        public Component getNarration() {
            return Component.literal(name);
        }
    }
}
