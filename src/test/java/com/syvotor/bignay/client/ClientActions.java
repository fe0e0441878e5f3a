/*
 * Helpers that let tests drive the client like a player. They open a block's screen, wait for and
 * render a screen, list buttons and press one by tooltip, click menu slots, and close up. Each
 * action ends with a host tick, so server and client have both handled it before the caller
 * asserts.
 */
package com.syvotor.bignay.client;

import com.syvotor.bignay.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

final class ClientActions {
	private ClientActions() {}

	/**
	 * The main hand is emptied first so the click opens the block instead of using a held item.
	 */
	static <S extends Screen> S open(BlockPos pos, Block block, Class<S> type) {
		Minecraft minecraft = TestHost.minecraft();
		TestHost.level().setBlock(pos, block.defaultBlockState(), 3);
		TestHost.player().setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		minecraft.gameMode.useItemOn(minecraft.player, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
		return shown(type);
	}

	static <S extends Screen> S shown(Class<S> type) {
		TestHost.tick(1);
		// cast throws if the open screen is not of the expected type.
		S screen = type.cast(TestHost.minecraft().screen);
		screen.render(new GuiGraphics(), 0, 0, 0);
		return screen;
	}

	static List<AbstractWidget> buttons(Screen screen) {
		// Every child is cast to AbstractWidget, so a screen with any other child throws here.
		return screen.children().stream().map(AbstractWidget.class::cast).toList();
	}

	static void press(Screen screen, String key) {
		String text = Component.translatable(key).getString();
		// Matches the translated key against tooltip text and clicks one pixel inside the button's
		// top-left corner; orElseThrow fails when no button matches.
		AbstractWidget button = buttons(screen).stream().filter(b -> b.getTooltip().message().getString().equals(text)).findFirst().orElseThrow();
		screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
		TestHost.tick(1);
	}

	static void clickSlot(AbstractContainerScreen<?> screen, int index) {
		Slot slot = screen.getMenu().getSlot(index);
		// Slot positions are relative to the menu's left and top, so adding 8 lands inside the
		// slot.
		screen.mouseClicked(screen.getGuiLeft() + slot.x + 8, screen.getGuiTop() + slot.y + 8, 0);
		TestHost.tick(1);
	}

	static void close() {
		Minecraft minecraft = TestHost.minecraft();
		if (minecraft.screen != null) {
			minecraft.screen.onClose();
		}
		// Clears the inventory so the next test starts empty.
		TestHost.player().getInventory().clearContent();
		TestHost.tick(1);
	}
}
