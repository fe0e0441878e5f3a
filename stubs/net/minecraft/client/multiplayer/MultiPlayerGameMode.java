// Stand-in for Minecraft's MultiPlayerGameMode (not served here).
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
	private final ClientPacketListener connection;

	public MultiPlayerGameMode(ClientPacketListener connection) {
		this.connection = connection;
	}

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
