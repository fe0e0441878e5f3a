// Stand-in for Minecraft's PotionContents (not served here).
package net.minecraft.world.item.alchemy;

import java.util.Optional;

import net.minecraft.core.Holder;

public record PotionContents(Optional<Holder<Potion>> potion) {
	public PotionContents(Holder<Potion> potion) {
		this(Optional.of(potion));
	}
}
