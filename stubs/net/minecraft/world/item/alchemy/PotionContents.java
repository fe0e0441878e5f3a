// Stand-in for Minecraft's PotionContents.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.core.*;

/**
 * Only the potion is kept; Minecraft's record also carries a custom color, effects and name.
 */
public record PotionContents(Optional<Holder<Potion>> potion) {
	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion));
	}
}
