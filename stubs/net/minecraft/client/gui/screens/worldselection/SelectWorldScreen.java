// Stand-in for Minecraft's SelectWorldScreen.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;

public class SelectWorldScreen extends Screen {
	protected final Screen lastScreen;
	private WorldSelectionList list;

	public SelectWorldScreen(Screen lastScreen) {
		super(Component.translatable("selectWorld.title"));
		this.lastScreen = lastScreen;
	}

	@Override
	protected void init() {
		list = addRenderableWidget(new WorldSelectionList(minecraft, width, height - 112, 48, 36, ""));
		addRenderableWidget(Button.builder(Component.translatable("selectWorld.delete"), button -> {
			if (list.getSelected() != null) {
				// The world is deleted at once here, while Minecraft first asks for confirmation.
				list.getSelected().doDeleteWorld();
			}
		}).bounds(width / 2 - 76, height - 28, 72, 20).build());
	}

	@Override
	public void onClose() {
		minecraft.setScreen(lastScreen);
	}
}
