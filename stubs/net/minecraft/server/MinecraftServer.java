// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class MinecraftServer implements CommandSource {
	private final Path worldDirectory;
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final RecipeManager recipeManager = new RecipeManager();
	private final ServerAdvancementManager advancements;
	private final PlayerList playerList = new PlayerList(this);
	private final ServerLevel overworld;
	private final Commands commands;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public MinecraftServer(Path worldDirectory, long seed) {
		this.worldDirectory = worldDirectory;
		TagLoader.load(BuiltInRegistries.BLOCK, "block");
		TagLoader.load(BuiltInRegistries.ITEM, "item");
		RegistryDataLoader.load(registryAccess);
		recipeManager.load();
		this.advancements = new ServerAdvancementManager();
		this.overworld = new ServerLevel(this, seed);
		this.commands = new Commands();
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Commands getCommands() {
		return commands;
	}

	public Path getWorldPath(LevelResource resource) {
		return worldDirectory.resolve(resource.id());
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

	public void tickServer() {
		// Ticks only the overworld with an unlimited time budget, unlike Minecraft, which ticks
		// every level.
		overworld.tick(() -> true);
		runAllTasks();
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, Vec3.ZERO, overworld, "Server", Component.literal("Server"), this, null);
	}

	@Override
	public void sendSystemMessage(Component message) {
		// Prints to standard output, unlike Minecraft, which writes the message to its logger.
		System.out.println(message.getString());
	}
}
