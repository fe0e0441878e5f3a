/*
 * Lists the details stored for one screenshot name. init fetches the metadata with
 * ScreenshotsManager.findMetaWithWorld, builds read-only text rows from it, centres that list
 * vertically and places Back and, when a position is stored, Copy Position buttons below it. The
 * resolution row comes from decoding the file under the game directory's screenshots folder.
 * copyPos puts a teleport command on the clipboard and shows a toast; Escape or Back returns to
 * the parent ScreenshotViewScreen.
 */
package com.syvotor.bignay.client.screen.screenshot;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.NativeImage;
import com.syvotor.bignay.utils.screenshot.ScreenshotsManager;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class ScreenshotInfoScreen extends Screen {
    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    private static final int ITEM_HEIGHT = 20;

    private final String name;

    private ScreenshotsManager.MetaResult result;

    private final ScreenshotViewScreen parent;
    private int listBottom;

    protected ScreenshotInfoScreen(String name, ScreenshotViewScreen parent) {
        super(Component.translatable("screenshotsViewer.info.title"));
        this.name = name;
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();
        // Runs on every init, including resizes, so the metadata and image size are re-read each
        // time.
        this.result = ScreenshotsManager.findMetaWithWorld(name);

        List<TextEntry> entries = buildEntries();
        int listHeight = entries.size() * ITEM_HEIGHT;
        // Centres the list: with height 240 and 5 rows, listHeight is 100, listTop 70, listBottom
        // 175 and the buttons sit at y 190.
        int listTop = (height - listHeight) / 2;
        InfoList list = new InfoList(width, listHeight, listTop, ITEM_HEIGHT);
        entries.forEach(list::add);
        addRenderableWidget(list);
        listBottom = listHeight + listTop + 5;

        addRenderableWidget(Button.builder(CommonComponents.GUI_BACK, btn -> close())
                .bounds(width / 2 + 10, listBottom + 15, 80, 20).build());

        // Copy Position is offered only when a position is stored, mirroring the guard inside
        // copyPos.
        if (result != null && result.meta.pos != null) {
            addRenderableWidget(Button.builder(Component.translatable("screenshotsViewer.info.copyPosition"), btn -> copyPos())
                    .bounds(width / 2 - 90, listBottom + 15, 80, 20).build());
        }
    }

    @Override
    public boolean keyPressed(int key, int scancode, int modifiers) {
        if (key == InputConstants.KEY_ESCAPE) {
            this.close();
            return true;
        }
        return super.keyPressed(key, scancode, modifiers);
    }

    private void copyPos() {
        if (result == null || result.meta.pos == null) {
            return;
        }
        ScreenshotsManager.Meta.Position pos = result.meta.pos;
        // Always faces yaw 0 and pitch 0; for a dimension minecraft:overworld and coordinates
        // printing as 10, 64 and -3 the text is /execute in minecraft:overworld run tp @s 10.0
        // 64.0 -3.0 0.0 0.0.
        String cmd = "/execute in " + pos.dimension + " run tp @s " + pos.x + ".0 " + pos.y + ".0 " + pos.z + ".0 0.0 0.0";
        minecraft.keyboardHandler.setClipboard(cmd);
        Component title = Component.translatable("screenshotsViewer.manager");
        Component message = Component.translatable("screenshotsViewer.info.copied");

        // The WORLD_BACKUP id only classifies the toast; the title and message shown are this
        // screen's own strings.
        Minecraft.getInstance().getToastManager()
                .addToast(new SystemToast(SystemToast.SystemToastId.WORLD_BACKUP, title, message));
    }

    private void close() {
        minecraft.setScreen(parent);
    }

    private List<TextEntry> buildEntries() {
        List<TextEntry> entries = new ArrayList<>();

        // With no metadata the list holds one row, which also gives the layout in init a height of
        // 20.
        if (result == null) {
            entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.none")));
            return entries;
        }

        ScreenshotsManager.Meta meta = result.meta;

        entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.name", meta.name)));
        if (result.worldName != null) {
            entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.world", result.worldName)));
        }
        // Epoch millis are shown in the system time zone, followed by a relative age from ago.
        entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.timestamp",
                DATE_FORMAT.format(Instant.ofEpochMilli(meta.timestamp)),
                ago(meta.timestamp))));

        int[] resolution = readImageResolution();
        if (resolution != null) {
            entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.resolution", resolution[0], resolution[1])));
        }
        if (meta.pos != null) {
            entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.position", meta.pos.x, meta.pos.y, meta.pos.z)));

            if (meta.pos.dimension != null && !meta.pos.dimension.isEmpty()) {
                entries.add(new TextEntry(Component.translatable("screenshotsViewer.info.dimension", meta.pos.dimension)));
            }
        }

        return entries;
    }

    /**
     * Truncating steps pick the largest nonzero unit: a diff of 90,000,000 ms gives 90000 s, 1500
     * min, 25 h and 1 day, so the days message is used; under a minute or a future timestamp gives
     * the now message.
     */
    private static Component ago(long timestamp) {
        long diff = System.currentTimeMillis() - timestamp;
        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours   = minutes / 60;
        long days    = hours   / 24;
        if (days > 0) return Component.translatable("screenshotsViewer.info.ago.days", days);
        if (hours > 0) return Component.translatable("screenshotsViewer.info.ago.hours", hours);
        if (minutes > 0) return Component.translatable("screenshotsViewer.info.ago.minutes", minutes);
        return Component.translatable("screenshotsViewer.info.ago.now");
    }

    /**
     * Decodes the whole image just to read its size, then closes it; a missing or unreadable file
     * yields null and the resolution row is left out.
     */
    private int[] readImageResolution() {
        try {
            Path file = Minecraft.getInstance().gameDirectory.toPath().resolve("screenshots").resolve(name);
            if (!Files.exists(file)) return null;
            try (InputStream is = Files.newInputStream(file)) {
                NativeImage img = NativeImage.read(is);
                int w = img.getWidth();
                int h = img.getHeight();
                img.close();
                return new int[]{w, h};
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void render(GuiGraphics gui, int mouseX, int mouseY, float delta) {
        super.render(gui, mouseX, mouseY, delta);
        // The title is drawn after the widgets, at a fixed 25 px from the top.
        gui.drawCenteredString(font, title, width / 2, 25, 0xFFFFFF);
    }

    private static class InfoList extends ObjectSelectionList<TextEntry> {
        private static final int MAX_LIST_WIDTH = 400;

        public InfoList(int width, int height, int top, int itemHeight) {
            // The extra 5 px of height matches the 5 px added to listBottom in init.
            super(Minecraft.getInstance(), width, height + 5, top, itemHeight);
        }

        public void add(TextEntry entry) {
            addEntry(entry);
        }

        @Override
        protected boolean isSelectedItem(int index) {
            // Always false, so no row is drawn as selected.
            return false;
        }

        @Override
        public int getRowWidth() {
            // Rows are the width minus 80, capped at 400: width 320 gives 240, width 600 gives
            // 400.
            return Math.min(width - 80, MAX_LIST_WIDTH);
        }

        @Override
        public int getRowLeft() {
            return (width - getRowWidth()) / 2;
        }
    }

    private static class TextEntry extends ObjectSelectionList.Entry<TextEntry> {
        private final Component text;

        private TextEntry(Component text) {
            this.text = text;
        }

        @Override
        public void render(GuiGraphics gui, int index, int slotY, int x, int rowWidth, int rowHeight,
                           int mouseX, int mouseY, boolean isHovered, float partialTick) {
            // Text is placed 80 px to the right of the row's left edge.
            gui.drawString(Minecraft.getInstance().font, text, x + 80, slotY + 4, 0xFFFFFF, false);
        }

        @Override
        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Returning false ignores clicks, so rows are never selected.
            return false;
        }

        @Override
        public Component getNarration() {
            return text;
        }
    }
}
