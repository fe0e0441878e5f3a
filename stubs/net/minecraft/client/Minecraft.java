// Stand-in for Minecraft's client (not served here): the local player joined to the integrated server, the open screen, and a main-thread task queue.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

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
    private ClientPacketListener connection;
    private MinecraftServer singleplayerServer;
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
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

    public void disconnect() {
        if (connection != null) {
            connection.close();
            singleplayerServer.getPlayerList().remove(connection.getServerPlayer());
        }
        setScreen(null);
        connection = null;
        player = null;
        level = null;
        gameMode = null;
    }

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

    public void runAllTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
