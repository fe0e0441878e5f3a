// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.client.multiplayer.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player implements CommandSource {
	public final MinecraftServer server;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	public ClientPacketListener client;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
		initMenu(inventoryMenu);
	}

	@Override
	public boolean isCreative() {
		return gameMode.getGameModeForPlayer() == GameType.CREATIVE;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	@Override
	public OptionalInt openMenu(MenuProvider provider) {
		if (containerMenu != inventoryMenu) {
			closeContainer();
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null) {
			return OptionalInt.empty();
		}
		if (client != null) {
			client.handleOpenScreen(menu.containerId, menu.getType(), provider.getDisplayName());
		}
		containerMenu = menu;
		initMenu(menu);
		return OptionalInt.of(containerCounter);
	}

	private void initMenu(AbstractContainerMenu menu) {
		menu.setSynchronizer(new ContainerSynchronizer() {
			@Override
			public void sendSlotChange(AbstractContainerMenu changed, int slot, ItemStack stack) {
				if (client != null) client.handleContainerSetSlot(changed.containerId, slot, stack);
			}

			@Override
			public void sendCarriedChange(AbstractContainerMenu changed, ItemStack stack) {
				if (client != null) client.handleSetCarried(stack);
			}

			@Override
			public void sendDataChange(AbstractContainerMenu changed, int id, int value) {
				if (client != null) client.handleContainerSetData(changed.containerId, id, value);
			}
		});
	}

	@Override
	public void closeContainer() {
		if (client != null) {
			client.handleContainerClose(containerMenu.containerId);
		}
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		inventoryMenu.broadcastChanges();
		containerMenu = inventoryMenu;
	}

	@Override
	public void tick() {
		// Ticking only broadcasts menu changes, unlike Minecraft, where the player tick also runs
		// game mode, advancement and other updates.
		containerMenu.broadcastChanges();
		inventoryMenu.broadcastChanges();
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		if (containerMenu != inventoryMenu) {
			closeContainer();
		}
	}

	public void restoreFrom(ServerPlayer old, boolean keepEverything) {
		// Only the inventory is carried over, unlike Minecraft, which also restores experience,
		// score and other player state.
		if (keepEverything || serverLevel().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
			getInventory().replaceWith(old.getInventory());
		}
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), serverLevel(), getName().getString(), getDisplayName(), server, this);
	}

	@Override
	public void sendSystemMessage(Component message) {
		if (client != null) {
			client.handleSystemChat(message);
		}
	}
}
