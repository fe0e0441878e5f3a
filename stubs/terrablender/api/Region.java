// Stand-in for TerraBlender's Region.
package terrablender.api;

import com.mojang.datafixers.util.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public abstract class Region {
	private final RegionType type;

	public Region(ResourceLocation name, RegionType type, int weight) {
		// Name and weight are dropped, whereas TerraBlender keeps both for its region lookup.
		this.type = type;
	}

	public abstract void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper);

	protected void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Climate.ParameterPoint parameters, ResourceKey<Biome> biome) {
		mapper.accept(Pair.of(parameters, biome));
	}

	public RegionType getType() {
		return type;
	}
}
