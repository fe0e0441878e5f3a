// Stand-in for Minecraft's ClientLevel (not served here).
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final MinecraftServer server;

	public ClientLevel(MinecraftServer server) {
		super(true);
		this.server = server;
	}

	@Override
	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	@Override
	public RecipeManager recipeAccess() {
		return server.getRecipeManager();
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}
}
