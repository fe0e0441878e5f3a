/*
 * Drives the alias command through TestHost.run and compares every feedback line it returns. The
 * tests share one server and the aliases.json file, so each removes the aliases it creates, the
 * version test in a finally block. One test walks an alias through create, run, edit, list and
 * remove, one checks the refusals, and one loads a version-one file at server start and reads back
 * the rewritten file.
 */
package com.syvotor.bignay.world.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.*;
import com.syvotor.bignay.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.server.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;

import org.junit.jupiter.api.*;

class AliasCommandTest {
	private static final Path FILE = TestHost.GAME_DIR.resolve("aliases.json");

	@Test
	void createRunEditListAndRemove() throws Exception {
		assertEquals(List.of("Alias /shout created for /msg Dev"), TestHost.run("alias create shout /msg Dev"));
		assertEquals(List.of("You whisper to Dev: hello there"), TestHost.run("shout hello there"));
		// The stored target has lost the leading slash typed at creation, and the file puts a
		// space after each colon.
		assertTrue(Files.readString(FILE).contains("\"command\": \"msg Dev\""));

		assertEquals(List.of("Alias /shout now runs /alias info shout"), TestHost.run("alias edit shout alias info shout"));
		assertEquals(List.of("/shout runs /alias info shout"), TestHost.run("shout"));
		assertEquals(List.of("1 aliases:\n /shout -> /alias info shout"), TestHost.run("alias list"));

		assertEquals(List.of("Alias /shout removed"), TestHost.run("alias remove shout"));
		// Removing the alias also drops it from the dispatcher, so the bare name fails to parse at
		// its first character.
		assertEquals(List.of("Unknown command at position 0: <--[HERE]"), TestHost.run("shout"));
	}

	@Test
	void invalidDuplicateAndUnknownNamesAreRefused() {
		assertEquals(List.of("An alias name cannot contain spaces, dots or dollar signs"), TestHost.run("alias create a.b msg Dev"));
		assertEquals(List.of("A command named /msg already exists"), TestHost.run("alias create msg alias list"));
		assertEquals(List.of("There is no command named /nothing"), TestHost.run("alias edit nothing alias list"));
		assertEquals(List.of("There is no command named /msg"), TestHost.run("alias edit msg alias list"));
		// A fresh ServerPlayer does not see /alias at all, so the dispatcher reports it as unknown
		// instead of giving a refusal message.
		assertEquals(List.of("Unknown command at position 0: <--[HERE]"), TestHost.run(new ServerPlayer(TestHost.server(), TestHost.level(), "Guest"), "alias list"));
		assertEquals(List.of("There is no alias named /nothing"), TestHost.run("alias remove nothing"));
	}

	@Test
	void versionOneFileIsLoadedAtServerStartAndSavedInTheCurrentFormat() throws Exception {
		TestHost.minecraft();
		Files.writeString(FILE, "{\"aliases\":[{\"name\":\"old\",\"command\":\"alias info old\",\"created\":\"2024-05-01T10:00:00\"}]}");
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(TestHost.server()));
		try {
			assertEquals(List.of("/old runs /alias info old"), TestHost.run("old"));
			JsonObject saved = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
			assertEquals(2, saved.get("version").getAsInt());
			// The old local time is read as UTC and saved as epoch seconds; its ten o'clock part
			// is the 36000 seconds past midnight inside 1714557600.
			assertEquals(1714557600L, saved.getAsJsonArray("aliases").get(0).getAsJsonObject().get("created").getAsLong());
		} finally {
			TestHost.run("alias remove old");
		}
	}
}
