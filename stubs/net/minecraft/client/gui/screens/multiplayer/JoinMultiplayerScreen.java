// Stand-in for Minecraft's JoinMultiplayerScreen.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.*;

public class JoinMultiplayerScreen extends Screen {
	private final Screen lastScreen;
	protected ServerSelectionList serverSelectionList;
	private ServerList servers;

	public JoinMultiplayerScreen(Screen lastScreen) {
		super(Component.translatable("multiplayer.title"));
		this.lastScreen = lastScreen;
	}

	@Override
	protected void init() {
		servers = new ServerList(minecraft);
		servers.load();
		// No buttons or server pinging here, unlike Minecraft's screen.
		serverSelectionList = addRenderableWidget(new ServerSelectionList(minecraft, width, height - 96, 32, 36));
		serverSelectionList.updateOnlineServers(servers);
	}

	@Override
	public void onClose() {
		minecraft.setScreen(lastScreen);
	}
}
