// Stand-in for Minecraft's ServerLevel (not served here).
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final long seed;
	private final ServerChunkCache chunkSource;
	private final StructureManager structureManager;
	private final StructureTemplateManager structureTemplateManager = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server, long seed) {
		super(false);
		this.server = server;
		this.seed = seed;
		this.chunkSource = new ServerChunkCache(this);
		this.structureManager = new StructureManager(this);
	}

	@Override
	public MinecraftServer getServer() {
		return server;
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
	public long getSeed() {
		return seed;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}

	public StructureManager structureManager() {
		return structureManager;
	}

	public StructureTemplateManager getStructureManager() {
		return structureTemplateManager;
	}

	public List<ServerPlayer> players() {
		return getAllEntities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}

	public boolean addFreshEntityWithPassengers(Entity entity) {
		return addFreshEntity(entity);
	}

	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		List<ScheduledTick> due = new ArrayList<>(ticks.stream().filter(t -> t.time() <= gameTime).toList());
		ticks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = getBlockState(tick.pos());
			if (state.is(tick.block())) {
				state.tick(this, tick.pos(), random);
			}
		}
		for (Entity entity : getAllEntities()) {
			if (!entity.isRemoved()) {
				entity.tick();
			}
		}
	}
}
