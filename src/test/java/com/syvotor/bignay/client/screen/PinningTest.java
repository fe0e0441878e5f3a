/*
 * Tests pinning on the world and server selection screens by clicking the pin icon at computed row
 * coordinates, reading back the row narrations and pinned.json. Three dated world folders and a
 * three-entry server file are set up once for the whole class. togglePin pins the third row,
 * expects it to move to the top and be saved, then unpins it and expects the original order again.
 * Another test turns the option off, and the restart test loads a second copy of PinnedManager so
 * that it reads the file from scratch.
 */
package com.syvotor.bignay.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.config.*;
import com.syvotor.bignay.utils.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.nio.file.attribute.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.multiplayer.*;
import net.minecraft.client.gui.screens.worldselection.*;
import net.minecraft.network.chat.*;

import org.junit.jupiter.api.*;

class PinningTest {
	private static final Minecraft MC = TestHost.minecraft();
	/**
	 * The file that pin clicks write to and that the restart test reads.
	 */
	private static final Path PINNED = TestHost.GAME_DIR.resolve("pinned.json");

	@BeforeAll
	static void worldsAndServers() throws IOException {
		for (int i = 0; i < 3; i++) {
			Path world = Files.createDirectories(TestHost.GAME_DIR.resolve("saves/pin_" + i));
			// 86_400_000 ms is one day, so pin_0, pin_1 and pin_2 get times 3, 2 and 1 days ahead.
			// togglePin expects them as the first three rows in that order.
			Files.setLastModifiedTime(world, FileTime.fromMillis(System.currentTimeMillis() + 86_400_000L * (3 - i)));
		}
		// Servers A, B and C are written in this order, which togglePin expects as the first three
		// rows.
		Files.writeString(TestHost.GAME_DIR.resolve("servers.dat"),
				"{\"servers\":[{\"name\":\"A\",\"ip\":\"a.test\"},{\"name\":\"B\",\"ip\":\"b.test\"},{\"name\":\"C\",\"ip\":\"c.test\"}]}");
	}

	@AfterEach
	void closeScreen() {
		MC.setScreen(null);
	}

	@Test
	void clickingAWorldPinListsTheWorldFirst() throws IOException {
		// Worlds are stored by folder name, here "pin_2" quoted as in JSON. The pin icon sits 16
		// pixels into a world row.
		togglePin(() -> new SelectWorldScreen(null), 16, "\"pin_2\"", "pin_0", "pin_1", "pin_2");
	}

	@Test
	void clickingAServerPinListsTheServerFirst() throws IOException {
		// Servers are stored by address, and their pin icon sits 21 pixels into the row.
		togglePin(() -> new JoinMultiplayerScreen(null), 21, "\"c.test\"", "A", "B", "C");
	}

	@Test
	void withTheOptionOffClicksPassThroughAndTheOrderStays() throws IOException {
		List<String> vanilla = open(new SelectWorldScreen(null));
		// Pins the third world while the option is still on, so that the off state has a stored
		// pin it has to ignore.
		clickPin(2, 16);
		BignayConfig.utilities.allowWorldPinning.set(false);
		try {
			// With the option off, the stored pin is ignored and the vanilla order comes back.
			assertEquals(vanilla, open(new SelectWorldScreen(null)));
			clickPin(2, 16);
			// The same click now falls through to the list and selects row 2 instead of pinning.
			assertSame(TestHost.list().children().get(2), TestHost.list().getSelected());
		} finally {
			BignayConfig.utilities.allowWorldPinning.set(true);
		}
		// Once the option is on again, the pin stored earlier is back at the top. Clicking row 0
		// unpins it, so later tests start clean.
		assertEquals(vanilla.get(2), open(new SelectWorldScreen(null)).get(0));
		clickPin(0, 16);
	}

	@Test
	void pinsAreReadBackFromPinnedJsonAfterARestart() throws Exception {
		// Keeps any existing file so that the finally block can put it back, or delete the file if
		// there was none.
		String saved = Files.exists(PINNED) ? Files.readString(PINNED) : null;
		Files.writeString(PINNED, "{\"version\":2,\"pinned\":{\"saves\":[\"pin_1\"],\"servers\":[\"b.test\"]}}");
		URL classes = PinnedManager.class.getProtectionDomain().getCodeSource().getLocation();
		// Child-first loading only for PinnedManager: a new copy of the class is defined from the
		// same code location, so it reads pinned.json afresh as after a restart. Every other class
		// still comes from the parent loader.
		try (URLClassLoader restarted = new URLClassLoader(new URL[]{classes}, PinningTest.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				return name.equals(PinnedManager.class.getName()) ? findClass(name) : super.loadClass(name, resolve);
			}
		}) {
			Class<?> manager = restarted.loadClass(PinnedManager.class.getName());
			// The static getters are called by reflection on the new copy, because the copy is a
			// different class from the PinnedManager already loaded.
			assertEquals(Set.of("pin_1"), manager.getMethod("getPinnedSaves").invoke(null));
			assertEquals(Set.of("b.test"), manager.getMethod("getPinnedServers").invoke(null));
		} finally {
			if (saved == null) Files.delete(PINNED);
			else Files.writeString(PINNED, saved);
		}
	}

	private static void togglePin(Supplier<Screen> screen, int pinY, String stored, String... names) throws IOException {
		List<String> vanilla = open(screen.get());
		// Row text is the narration string, so the expected names go through the same
		// "narrator.select" translation.
		assertEquals(Stream.of(names).map(n -> Component.translatable("narrator.select", n).getString()).toList(), vanilla.subList(0, 3));
		clickPin(2, pinY);
		assertTrue(Files.readString(PINNED).contains(stored));
		List<String> pinned = new ArrayList<>(vanilla);
		// Moves index 2 to the front: [pin_0, pin_1, pin_2, …] becomes [pin_2, pin_0, pin_1, …].
		pinned.add(0, pinned.remove(2));
		assertEquals(pinned, open(screen.get()));
		// The pinned entry is now row 0, so this click unpins it.
		clickPin(0, pinY);
		assertEquals(vanilla, open(screen.get()));
	}

	private static List<String> open(Screen screen) {
		MC.setScreen(screen);
		// One tick lets the new screen build its list before the rows are read.
		MC.runTick(false);
		return TestHost.lines();
	}

	private static void clickPin(int row, int pinY) {
		AbstractSelectionList<?> list = TestHost.list();
		// The x lands 10 pixels inside the row's right edge, where the pin is. Rows are 36 pixels
		// apart below a 4-pixel top margin; for example, world row 2 is clicked at list y + 4 + 72
		// + 16.
		assertTrue(MC.screen.mouseClicked(list.getRowLeft() + list.getRowWidth() - 10, list.getY() + 4 + row * 36 + pinY, 0));
	}
}
