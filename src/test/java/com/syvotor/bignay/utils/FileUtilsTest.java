/*
 * Tests that deleting a world from the world selection screen moves its folder into the trash. The
 * test points user.home at a temporary folder so that the trash is created there, and it is
 * skipped unless the session is headless and XDG_DATA_HOME is unset. delete creates a world
 * folder, clicks its row and the delete button, and checks that the folder and the row are gone.
 * The tests then check either the trash files or that the trash was never created.
 */
package com.syvotor.bignay.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syvotor.bignay.TestHost;
import com.syvotor.bignay.config.BignayConfig;

import java.awt.GraphicsEnvironment;
import java.nio.file.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.*;

class FileUtilsTest {
	private static final Minecraft MC = TestHost.minecraft();
	private final String userHome = System.getProperty("user.home");
	private Path trash;

	@BeforeEach
	void temporaryHome() throws Exception {
		// Headless mode is set before the environment is queried. The assumption skips the test
		// when XDG_DATA_HOME would move the trash away from the temporary home.
		System.setProperty("java.awt.headless", "true");
		assumeTrue(System.getenv("XDG_DATA_HOME") == null && GraphicsEnvironment.isHeadless());
		// The home is a new folder under target, and it is made absolute so that the Path line in
		// .trashinfo can be compared exactly.
		Path home = Files.createTempDirectory(Path.of("target"), "home").toAbsolutePath();
		System.setProperty("user.home", home.toString());
		trash = home.resolve(".local/share/Trash");
	}

	@AfterEach
	void realHome() {
		System.setProperty("user.home", userHome);
		MC.setScreen(null);
	}

	@Test
	void deletingAWorldMovesItToTheTrash() throws Exception {
		Path world = delete("doomed");
		// The trash follows the freedesktop layout: contents under files/<name>, and a matching
		// info/<name>.trashinfo recording the original path and the deletion date.
		assertEquals("data", Files.readString(trash.resolve("files/doomed/level.dat")));
		assertTrue(Files.readString(trash.resolve("info/doomed.trashinfo"))
				.startsWith("[Trash Info]\nPath=" + world.toAbsolutePath() + "\nDeletionDate="));
	}

	@Test
	void withTheOptionOffTheWorldIsDeletedForGood() throws Exception {
		BignayConfig.utilities.useSystemTrash.set(false);
		try {
			delete("gone");
		} finally {
			BignayConfig.utilities.useSystemTrash.set(true);
		}
		// With the option off, the trash folder must never be created at all.
		assertFalse(Files.exists(trash));
	}

	private static Path delete(String name) throws Exception {
		Path world = Files.createDirectories(TestHost.GAME_DIR.resolve("saves").resolve(name));
		Files.writeString(world.resolve("level.dat"), "data");
		MC.setScreen(new SelectWorldScreen(null));
		AbstractSelectionList<?> list = TestHost.list();
		String entry = Component.translatable("narrator.select", name).getString();
		// World rows are 36 pixels apart, and the click lands 14 pixels into the row found by its
		// narration string.
		assertTrue(MC.screen.mouseClicked(list.getRowLeft() + 2, list.getY() + 14 + TestHost.lines().indexOf(entry) * 36, 0));
		// The test expects the delete button to be the screen's second child.
		AbstractWidget delete = (AbstractWidget) MC.screen.children().get(1);
		assertTrue(MC.screen.mouseClicked(delete.getX() + 1, delete.getY() + 1, 0));
		assertFalse(Files.exists(world) || TestHost.lines().contains(entry));
		return world;
	}
}
