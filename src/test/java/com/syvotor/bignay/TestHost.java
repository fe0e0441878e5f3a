/*
 * Lazily starts one game instance for all tests. It offers shortcuts to that instance's integrated
 * server, overworld, server player, command runner, current screen list, block use and ticking.
 * Each accessor goes through minecraft(), so whichever is called first triggers the launch, and
 * every later call reuses the instance.
 */
package com.syvotor.bignay;

import com.syvotor.bignay.config.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.loading.*;

public final class TestHost {
	/**
	 * Relative to the working directory; it is wiped before the launch.
	 */
	public static final Path GAME_DIR = Path.of("target", "host-run");
	private static Minecraft minecraft;

	private TestHost() {}

	/**
	 * synchronized so two first calls cannot launch twice. Paths are deleted in reverse sorted
	 * order, so each file goes before its parent directory, which must be empty to delete.
	 */
	public static synchronized Minecraft minecraft() {
		if (minecraft == null) {
			try (Stream<Path> files = Files.exists(GAME_DIR) ? Files.walk(GAME_DIR) : Stream.empty()) {
				for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
					Files.delete(file);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			minecraft = FMLLoader.launch(GAME_DIR);
			// Runs once, right after the launch.
			SyncedConfig.clearAll();
		}
		return minecraft;
	}

	public static MinecraftServer server() {
		return minecraft().getSingleplayerServer();
	}

	public static ServerLevel level() {
		return server().overworld();
	}

	public static ServerPlayer player() {
		// Gets the server player through the client connection, so it needs a connected
		// singleplayer session.
		return minecraft().getConnection().getServerPlayer();
	}

	public static List<String> run(String command) {
		return run(player(), command);
	}

	public static List<String> run(ServerPlayer player, String command) {
		List<String> messages = new ArrayList<>();
		// Each message sent to the command source is kept as a plain string, in arrival order.
		server().getCommands().performPrefixedCommand(player.createCommandSourceStack().withSource(m -> messages.add(m.getString())), command);
		return messages;
	}

	public static AbstractSelectionList<?> list() {
		// Takes the first child of the open screen as a selection list; any other widget there
		// throws ClassCastException.
		return (AbstractSelectionList<?>) minecraft().screen.children().get(0);
	}

	public static List<String> lines() {
		// Each entry is read through its narration text.
		return list().children().stream().map(e -> ((ObjectSelectionList.Entry<?>) e).getNarration().getString()).toList();
	}

	public static void use(BlockPos pos, ItemStack stack) {
		ServerPlayer player = player();
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		// The hit aims at the block's centre on its top face.
		player.gameMode.useItemOn(player, level(), stack, InteractionHand.MAIN_HAND, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
	}

	/**
	 * Each tick advances the server once and then drains queued client tasks, so the client sees
	 * that tick's effects before the next.
	 */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server().tickServer();
			minecraft().runAllTasks();
		}
	}
}
