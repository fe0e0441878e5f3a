// Stand-in for Minecraft's Potions (not served here).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public final class Potions {
	public static final Holder<Potion> HEALING = Holder.direct(new Potion("healing"));
	public static final Holder<Potion> POISON = Holder.direct(new Potion("poison"));
}
