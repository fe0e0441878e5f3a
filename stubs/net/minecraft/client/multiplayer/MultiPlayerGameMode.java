// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.phys.*;

public class MultiPlayerGameMode {
	private final ClientPacketListener connection;

	public MultiPlayerGameMode(ClientPacketListener connection) {
		this.connection = connection;
	}

	/**
	 * Each action here calls the local server player directly and synchronously, while Minecraft
	 * sends packets and predicts the result on the client.
	 */
	private ServerPlayer server() {
		return connection.getServerPlayer();
	}

	public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
		ServerPlayer target = server();
		return target.gameMode.useItemOn(target, target.level(), target.getItemInHand(hand), hand, hit);
	}

	public InteractionResult interact(Player player, Entity entity, InteractionHand hand) {
		return server().interactOn(entity, hand);
	}

	public void attack(Player player, Entity entity) {
		server().attack(entity);
	}

	public void handleInventoryButtonClick(int containerId, int buttonId) {
		ServerPlayer target = server();
		if (target.containerMenu.containerId == containerId && target.containerMenu.clickMenuButton(target, buttonId)) {
			target.containerMenu.broadcastChanges();
		}
	}

	public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType type, Player player) {
		ServerPlayer target = server();
		if (target.containerMenu.containerId == containerId) {
			target.containerMenu.clicked(slotId, button, type, target);
			target.containerMenu.broadcastChanges();
		}
	}
}
