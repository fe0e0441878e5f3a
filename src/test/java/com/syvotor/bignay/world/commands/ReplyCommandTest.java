/*
 * Checks /reply and its short form /r, which answer whoever last whispered to the player, and each
 * failure message. Extra players join through the server's player list and are removed in finally
 * blocks, so later tests meet only the host player.
 */
package com.syvotor.bignay.world.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvotor.bignay.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.server.level.*;

import org.junit.jupiter.api.*;

class ReplyCommandTest {
	/**
	 * Placing the player in the player list is what lets whispers find it by name.
	 */
	private static ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(TestHost.server(), TestHost.level(), name);
		TestHost.server().getPlayerList().placeNewPlayer(player);
		return player;
	}

	/**
	 * Copies the text of every line in the client chat, where whispers sent to the host player
	 * appear.
	 */
	private static List<String> chat() {
		List<String> lines = new ArrayList<>();
		Minecraft.getInstance().gui.getChat().getMessages().forEach(m -> lines.add(m.getString()));
		return lines;
	}

	@Test
	void replyAndShortAliasAnswerTheLastSender() {
		ServerPlayer other = join("Alex");
		try {
			TestHost.run("msg Alex hi");
			// The host player last whispered to Alex, so Alex's reply goes back to the host.
			assertEquals(List.of("You whisper to Dev: back at you"), TestHost.run(other, "reply back at you"));
			assertEquals("Alex whispers to you: back at you", chat().getLast());
			TestHost.run(other, "r once more");
			assertEquals("Alex whispers to you: once more", chat().getLast());
		} finally {
			TestHost.server().getPlayerList().remove(other);
		}
	}

	@Test
	void failuresComeOutAsTheCodesMessages() {
		List<String> console = new ArrayList<>();
		// The server's own command source is not a player.
		TestHost.server().getCommands().performPrefixedCommand(TestHost.server().createCommandSourceStack().withSource(m -> console.add(m.getString())), "reply hello");
		assertEquals(List.of("Only players can reply"), console);

		ServerPlayer lonely = join("Lonely");
		ServerPlayer leaving = join("Leaving");
		try {
			assertEquals(List.of("Nobody has sent you a message to reply to"), TestHost.run(lonely, "reply hello"));
			TestHost.run(leaving, "msg Lonely bye");
			// The sender leaves after whispering, so the remembered name no longer resolves to an
			// online player.
			TestHost.server().getPlayerList().remove(leaving);
			assertEquals(List.of("That player is no longer online"), TestHost.run(lonely, "reply hello"));
		} finally {
			TestHost.server().getPlayerList().remove(lonely);
		}
	}
}
