// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.platform.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.toasts.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.*;

public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public final Gui gui = new Gui();
	public final Font font = new Font();
	public LocalPlayer player;
	public ClientLevel level;
	public MultiPlayerGameMode gameMode;
	public Screen screen;
	private final Window window = new Window(854, 480, 2);
	private final RenderTarget mainRenderTarget = new RenderTarget(window.getWidth(), window.getHeight());
	public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
	public final GameRenderer gameRenderer = new GameRenderer(this);
	private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
	private final TextureManager textureManager = new TextureManager();
	private final ToastManager toastManager = new ToastManager();
	private final LevelStorageSource levelSource;
	private ClientPacketListener connection;
	private MinecraftServer singleplayerServer;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public Minecraft(File gameDirectory) {
		this.gameDirectory = gameDirectory;
		this.levelSource = LevelStorageSource.createDefault(gameDirectory.toPath().resolve("saves"));
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	public RenderTarget getMainRenderTarget() {
		return mainRenderTarget;
	}

	public DebugScreenOverlay getDebugOverlay() {
		return debugOverlay;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public ToastManager getToastManager() {
		return toastManager;
	}

	public LevelStorageSource getLevelSource() {
		return levelSource;
	}

	public MinecraftServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public void joinLocalServer(MinecraftServer server, ServerPlayer serverPlayer) {
		this.singleplayerServer = server;
		this.level = new ClientLevel(server);
		this.connection = new ClientPacketListener(this, serverPlayer);
		this.gameMode = new MultiPlayerGameMode(connection);
		respawnLocalPlayer();
	}

	public void respawnLocalPlayer() {
		ServerPlayer serverPlayer = connection.getServerPlayer();
		this.player = new LocalPlayer(this, level, serverPlayer.getName().getString());
		player.setUUID(serverPlayer.getUUID());
		serverPlayer.inventoryMenu.broadcastChanges();
		for (int i = 0; i < serverPlayer.inventoryMenu.slots.size(); i++) {
			player.inventoryMenu.setItem(i, serverPlayer.inventoryMenu.getSlot(i).getItem().copy());
		}
	}

	/**
	 * Null always just clears the screen in this stub, while Minecraft opens the title screen in
	 * its place when no level is loaded.
	 */
	public void setScreen(Screen newScreen) {
		if (screen != null) {
			screen.removed();
		}
		screen = newScreen;
		if (newScreen != null) {
			newScreen.init(this, getWindow().getGuiScaledWidth(), getWindow().getGuiScaledHeight());
		}
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * Here this only runs the queued tasks and renders one frame with a fixed delta, while
	 * Minecraft's runTick also advances game ticks based on elapsed time.
	 */
	public void runTick(boolean renderLevel) {
		runAllTasks();
		gameRenderer.render(DeltaTracker.ONE, renderLevel);
	}

	public void runAllTasks() {
		Runnable task;
		while ((task = tasks.poll()) != null) {
			task.run();
		}
	}
}
