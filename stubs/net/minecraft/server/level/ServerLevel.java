// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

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

	public boolean addFreshEntityWithPassengers(Entity entity) {
		return addFreshEntity(entity);
	}

	/**
	 * hasTimeLeft is ignored and only scheduled block ticks and entities are processed, unlike
	 * Minecraft's fuller level tick.
	 */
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
