// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.tree.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/**
 * Handlers here take plain values and act at once; Minecraft's listener receives packet objects
 * and first hands them to the client thread.
 */
public class ClientPacketListener {
	private final Minecraft minecraft;
	private ServerPlayer serverPlayer;
	private RootCommandNode<CommandSourceStack> commands;

	public ClientPacketListener(Minecraft minecraft, ServerPlayer serverPlayer) {
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		serverPlayer.client = this;
	}

	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	public void handleCommands(RootCommandNode<CommandSourceStack> root) {
		this.commands = root;
	}

	public void handleSystemChat(Component message) {
		minecraft.gui.getChat().addMessage(message);
	}

	public void handleOpenScreen(int containerId, MenuType<?> type, Component title) {
		MenuScreens.create(type, minecraft, containerId, title);
	}

	private AbstractContainerMenu menu(int containerId) {
		AbstractContainerMenu menu = minecraft.player.containerMenu;
		return containerId == 0 ? minecraft.player.inventoryMenu : menu.containerId == containerId ? menu : null;
	}

	public void handleContainerSetSlot(int containerId, int slot, ItemStack stack) {
		AbstractContainerMenu menu = menu(containerId);
		if (menu != null) menu.setItem(slot, stack);
	}

	public void handleContainerSetData(int containerId, int id, int value) {
		AbstractContainerMenu menu = menu(containerId);
		if (menu != null) menu.setData(id, value);
	}

	public void handleSetCarried(ItemStack stack) {
		minecraft.player.containerMenu.setCarried(stack);
	}

	public void handleContainerClose(int containerId) {
		if (minecraft.player.containerMenu.containerId == containerId) {
			minecraft.player.clientSideCloseContainer();
		}
	}

	public void handleRespawn(ServerPlayer player) {
		this.serverPlayer = player;
		minecraft.respawnLocalPlayer();
	}
}
