/*
 * Tests the JSON config file and the server-synced options. The first test writes defaults to a
 * fresh path, edits one value in the file, reloads it, and checks both the option and the reply
 * command it controls. The sync tests encode or hand-write ConfigSyncPacket data, and they check
 * that synced values override local ones until logout and that unknown entries are skipped. Each
 * test puts back the shared static options it changes.
 */
package com.syvotor.bignay.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.*;
import com.mojang.brigadier.*;
import com.syvotor.bignay.*;
import com.syvotor.bignay.network.*;
import com.syvotor.bignay.world.commands.reply.*;

import io.netty.buffer.*;

import java.nio.file.*;

import net.minecraft.commands.*;
import net.minecraft.network.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class ConfigTest {
	@Test
	void fileIsWrittenWithDefaultsAndReadBackChanged(@TempDir Path dir) throws Exception {
		// The config folder does not exist yet, so the first load has to create it and write the
		// defaults.
		Path file = dir.resolve("config").resolve("bignay.json");
		BignayConfig.load(file);
		JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		// The option count is summed over every category object in the file and must be 17 in all.
		assertEquals(17, BignayConfig.CATEGORIES.stream().mapToInt(c -> json.getAsJsonObject(c.getName()).size()).sum());
		assertTrue(json.getAsJsonObject("tweaks").get("replyAlias").getAsBoolean());

		json.getAsJsonObject("tweaks").addProperty("replyAlias", false);
		Files.writeString(file, json.toString());
		try {
			BignayConfig.load(file);
			assertFalse(BignayConfig.tweaks.replyAlias.get());
			// With the alias off, registration must not add the "r" command.
			assertNull(replyCommands().getRoot().getChild("r"));
		} finally {
			BignayConfig.tweaks.replyAlias.set(true);
		}
	}

	private static CommandDispatcher<CommandSourceStack> replyCommands() {
		CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		ReplyCommand.register(dispatcher);
		return dispatcher;
	}

	@Test
	void syncedOptionsFollowTheServerUntilLogout() {
		// Called only to start the client, which the logout event below needs. The returned object
		// is unused.
		TestHost.minecraft();
		BooleanOption potions = BignayConfig.tweaks.increasedPotionStackSize;
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), TestHost.server().registryAccess());
		// Encodes the current server values, where the potion option is true.
		ConfigSyncPacket.CODEC.encode(buf, new ConfigSyncPacket());
		try {
			// The local value is set to false so the decode has something to override; after
			// logout the local false shows through again.
			potions.set(false);
			ConfigSyncPacket.CODEC.decode(buf);
			assertTrue(potions.get());
			MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
			assertFalse(potions.get());
		} finally {
			potions.set(true);
		}
	}

	@Test
	void unknownSyncedOptionIsSkipped() {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), TestHost.server().registryAccess());
		// Three entries, each a name followed by its value. The unknown "removedOption" has an
		// 8-byte double, which the decoder must step over to reach the third entry.
		buf.writeVarInt(3);
		buf.writeUtf("increasedBedStackSize");
		buf.writeBoolean(false);
		buf.writeUtf("removedOption");
		buf.writeDouble(1);
		buf.writeUtf("increasedPotionStackSize");
		buf.writeBoolean(false);
		try {
			ConfigSyncPacket.CODEC.decode(buf);
			assertFalse(BignayConfig.tweaks.increasedBedStackSize.get());
			// No bytes left over proves that every entry, the unknown one included, was consumed.
			assertEquals(0, buf.readableBytes());
		} finally {
			BignayConfig.tweaks.increasedBedStackSize.clearSync();
		}
	}
}
