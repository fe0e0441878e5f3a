// Stand-in for Minecraft's ServerSelectionList.
package net.minecraft.client.gui.screens.multiplayer;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.*;

public class ServerSelectionList extends ObjectSelectionList<ServerSelectionList.OnlineServerEntry> {
	private final List<OnlineServerEntry> onlineServers = new ArrayList<>();

	public ServerSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(minecraft, width, height, y, itemHeight);
	}

	private void refreshEntries() {
		clearEntries();
		onlineServers.forEach(this::addEntry);
	}

	public void updateOnlineServers(ServerList servers) {
		onlineServers.clear();
		for (int i = 0; i < servers.size(); i++) {
			onlineServers.add(new OnlineServerEntry(servers.get(i)));
		}
		refreshEntries();
	}

	public class OnlineServerEntry extends ObjectSelectionList.Entry<OnlineServerEntry> {
		private final ServerData serverData;

		protected OnlineServerEntry(ServerData serverData) {
			this.serverData = serverData;
		}

		@Override
		public void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
			// Draws only the name, without the icon, status line or ping that Minecraft shows.
			guiGraphics.drawString(minecraft.font, Component.literal(serverData.name), left + 35, top + 1, 0xFFFFFF, false);
		}

		@Override
		public boolean mouseClicked(double mouseX, double mouseY, int button) {
			// Any click only selects the entry, while Minecraft's entry joins the server on a
			// double click.
			return true;
		}

		@Override
		public Component getNarration() {
			return Component.translatable("narrator.select", serverData.name);
		}

		public ServerData getServerData() {
			return serverData;
		}
	}
}
