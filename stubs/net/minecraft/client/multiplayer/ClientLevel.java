// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	private final MinecraftServer server;

	public ClientLevel(MinecraftServer server) {
		super(true);
		this.server = server;
	}

	@Override
	public RegistryAccess registryAccess() {
		// Takes the server's registries directly, not the ones received over the connection as
		// Minecraft does.
		return server.registryAccess();
	}

	@Override
	public RecipeAccess recipeAccess() {
		return server.getRecipeManager();
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}
}
