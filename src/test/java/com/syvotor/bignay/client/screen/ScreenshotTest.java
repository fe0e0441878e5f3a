/*
 * Tests the screenshot feature as a player drives it, by pressing keys, ticking the client and
 * clicking buttons found by their translated labels. shoot presses F2, checks that no file exists
 * until the next rendered tick, and runs a check while the shot is pending, when chat, debug
 * screen or HUD should be hidden. It then expects exactly one new PNG and a chat message naming
 * it. The viewer test takes a shot with metadata and an uncopied duplicate without it, then goes
 * through the list, the info screen and the animated fullscreen view.
 */
package com.syvotor.bignay.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.*;
import com.syvotor.bignay.*;
import com.syvotor.bignay.client.gui.*;
import com.syvotor.bignay.client.screen.screenshot.*;
import com.syvotor.bignay.utils.screenshot.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class ScreenshotTest {
	private static final Minecraft MC = TestHost.minecraft();
	private static final File SHOTS = TestHost.GAME_DIR.resolve("screenshots").toFile();
	/**
	 * Each test gets its own instance, so the position saved here is the one from before that
	 * test, and restore puts the player back there.
	 */
	private final Vec3 position = MC.player.position();

	@AfterEach
	void restore() {
		MC.setScreen(null);
		MC.player.setPos(position.x, position.y, position.z);
	}

	@Test
	void keyWithChatOpenClosesAndHidesTheChat() {
		MC.setScreen(new ChatScreen(""));
		// The chat screen must be closed, and the chat stay hidden, only while the shot is
		// pending; the next line expects it visible again.
		shoot(() -> assertTrue(MC.screen == null && ScreenshotChatHider.isChatHidden()));
		assertFalse(ScreenshotChatHider.isChatHidden());
	}

	@Test
	void keyWithDebugScreenHidesItForTheShotOnly() {
		// The first F3 press turns the debug screen on, and the one in finally turns it off again
		// even if an assertion fails.
		press(InputConstants.KEY_F3);
		try {
			shoot(() -> assertFalse(MC.getDebugOverlay().showDebugScreen()));
			assertTrue(MC.getDebugOverlay().showDebugScreen());
		} finally {
			press(InputConstants.KEY_F3);
		}
	}

	@Test
	void keyAloneHidesTheHudAndRecordsTheShot() {
		String name = shoot(() -> assertTrue(ScreenshotOverlayHider.isOverlayHidden()));
		assertFalse(ScreenshotOverlayHider.isOverlayHidden());
		ScreenshotsManager.MetaResult result = ScreenshotsManager.findMetaWithWorld(name);
		// The world name is expected to be "world", and the stored x is the block x, not the exact
		// one.
		assertEquals(List.of(name, "world"), List.of(result.meta.name, result.worldName));
		assertEquals(MC.player.blockPosition().getX(), result.meta.pos.x);
	}

	@Test
	void viewerListsTheFilesAndOpensInfoAndFullscreen() throws Exception {
		// x = -7.2 rounds down to block -8, which the info screen and the copied command show.
		MC.player.setPos(-7.2, 64, 3);
		String shot = shoot(() -> {});
		// A copy without recorded metadata, used below for the "none" info case.
		Files.copy(new File(SHOTS, shot).toPath(), new File(SHOTS, "copied.png").toPath());
		press(InputConstants.KEY_ESCAPE);
		assertInstanceOf(PauseScreen.class, MC.screen);
		click("screenshotsViewer.manager");
		Screen viewer = assertInstanceOf(ScreenshotViewScreen.class, MC.screen);
		List<String> names = TestHost.lines();
		// The viewer lists every PNG in the folder, names in reverse order.
		assertEquals(Arrays.stream(pngs()).sorted(Comparator.reverseOrder()).toList(), names);

		select(names.indexOf(shot), "screenshotsViewer.info");
		List<String> info = new ArrayList<>(TestHost.lines());
		// The age line at index 2 depends on the clock, so it is only checked for the "now" text
		// and then removed.
		assertTrue(info.remove(2).contains(text("screenshotsViewer.info.ago.now")));
		assertEquals(List.of(text("screenshotsViewer.info.name", shot), text("screenshotsViewer.info.world", "world"),
				text("screenshotsViewer.info.resolution", 854, 480), text("screenshotsViewer.info.position", -8, 64, 3),
				text("screenshotsViewer.info.dimension", "minecraft:overworld")), info);
		click("screenshotsViewer.info.copyPosition");
		// The teleport uses the block position as doubles, with yaw and pitch 0.0.
		assertEquals("/execute in minecraft:overworld run tp @s -8.0 64.0 3.0 0.0 0.0", MC.keyboardHandler.getClipboard());
		press(InputConstants.KEY_ESCAPE);
		assertSame(viewer, MC.screen);

		select(names.indexOf("copied.png"), "screenshotsViewer.info");
		assertEquals(List.of(text("screenshotsViewer.info.none")), TestHost.lines());
		// A shot without metadata gets a bare info screen with only two widgets.
		assertEquals(2, MC.screen.children().size());
		click("gui.back");

		select(names.indexOf(shot), "screenshotsViewer.open");
		Button close = (Button) assertInstanceOf(ScreenshotFullscreenScreen.class, MC.screen).children().get(0);
		// Waits at most 500 rounds of 10 ms while the close button slides to x 405. The check
		// after the loop fails if it never arrives.
		for (int i = 0; i < 500 && close.getX() != 405; i++) {
			Thread.sleep(10);
			MC.runTick(false);
		}
		assertEquals(405, close.getX());
		// After two clicks on the image and one tick, the close button is expected at x 619.
		MC.screen.mouseClicked(200, 120, 0);
		MC.screen.mouseClicked(200, 120, 0);
		MC.runTick(false);
		assertEquals(619, close.getX());
		press(InputConstants.KEY_ESCAPE);
		assertSame(viewer, MC.screen);
	}

	private static String shoot(Runnable whilePending) {
		List<String> before = List.of(pngs());
		press(InputConstants.KEY_F2);
		// F2 only queues the shot, so no file may exist before the next rendered tick.
		assertEquals(before, List.of(pngs()));
		whilePending.run();
		// Rendering a frame with true is what writes the queued screenshot.
		MC.runTick(true);
		List<String> added = Arrays.stream(pngs()).filter(n -> !before.contains(n)).toList();
		assertEquals(1, added.size());
		// Runs the queued client tasks so the chat message about the new file is posted before it
		// is checked.
		MC.runAllTasks();
		assertTrue(MC.gui.getChat().getMessages().getLast().getString().contains(added.get(0)));
		return added.get(0);
	}

	private static String[] pngs() {
		// File.list returns null when the folder is missing or cannot be read, and that case
		// becomes an empty array.
		String[] names = SHOTS.list((dir, name) -> name.endsWith(".png"));
		return names == null ? new String[0] : names;
	}

	private static void press(int key) {
		// The fourth argument is the GLFW action: 1 is press and 0 is release, so each call here
		// is a full key tap.
		MC.keyboardHandler.keyPress(0L, key, 0, 1, 0);
		MC.keyboardHandler.keyPress(0L, key, 0, 0, 0);
	}

	private static String text(String key, Object... args) {
		return Component.translatable(key, args).getString();
	}

	private static void click(String key) {
		// Throws if no button on the current screen has exactly this translated label.
		Button button = (Button) MC.screen.children().stream().filter(c -> c instanceof Button b && b.getMessage().getString().equals(text(key))).findFirst().orElseThrow();
		assertTrue(MC.screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0));
	}

	private static void select(int row, String button) {
		// Rows in the viewer list are 20 pixels high; the click lands 14 pixels below the list top
		// plus the row offset, 2 pixels inside its left edge.
		assertTrue(MC.screen.mouseClicked(TestHost.list().getRowLeft() + 2, TestHost.list().getY() + 14 + row * 20, 0));
		click(button);
	}
}
