// Stand-in for Minecraft's Biome.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

public record Biome(boolean hasPrecipitation, float temperature, float downfall) {
	/**
	 * Reads only climate fields; Minecraft's also requires effects.
	 */
	public static final Codec<Biome> DIRECT_CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.BOOL.fieldOf("has_precipitation").forGetter(Biome::hasPrecipitation),
			Codec.FLOAT.fieldOf("temperature").forGetter(Biome::temperature),
			Codec.FLOAT.fieldOf("downfall").forGetter(Biome::downfall)
	).apply(instance, Biome::new));
}
