// Stand-in for Minecraft's WorldSelectionList.
package net.minecraft.client.gui.screens.worldselection;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.storage.*;

public class WorldSelectionList extends ObjectSelectionList<WorldSelectionList.WorldListEntry> {
	private final String filter;

	public WorldSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight, String filter) {
		super(minecraft, width, height, y, itemHeight);
		this.filter = filter;
		reloadWorldList();
	}

	public void reloadWorldList() {
		LevelStorageSource source = minecraft.getLevelSource();
		// Blocks by joining the future here, where Minecraft fills the list once loading
		// completes.
		fillLevels(filter, source.loadLevelSummaries(source.findLevelCandidates()).join());
	}

	private void fillLevels(String filter, List<LevelSummary> levels) {
		clearEntries();
		String search = filter.toLowerCase(Locale.ROOT);
		for (LevelSummary summary : levels) {
			// Only the folder id is matched here, while Minecraft also matches the world's display
			// name.
			if (summary.getLevelId().toLowerCase(Locale.ROOT).contains(search)) {
				addEntry(new WorldListEntry(summary));
			}
		}
	}

	public final class WorldListEntry extends ObjectSelectionList.Entry<WorldListEntry> {
		private final LevelSummary summary;

		public WorldListEntry(LevelSummary summary) {
			this.summary = summary;
		}

		@Override
		public void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
			guiGraphics.drawString(minecraft.font, Component.literal(summary.getLevelId()), left + 35, top + 1, 0xFFFFFF, false);
		}

		@Override
		public boolean mouseClicked(double mouseX, double mouseY, int button) {
			return true;
		}

		@Override
		public Component getNarration() {
			return Component.translatable("narrator.select", summary.getLevelId());
		}

		public void doDeleteWorld() {
			try {
				minecraft.getLevelSource().createAccess(summary.getLevelId()).deleteLevel();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			reloadWorldList();
		}
	}
}
