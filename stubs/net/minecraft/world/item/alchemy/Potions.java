// Stand-in for Minecraft's Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.*;

public final class Potions {
	/**
	 * A direct holder here, not a registered reference as Minecraft's potions are.
	 */
	public static final Holder<Potion> POISON = Holder.direct(new Potion("poison"));
}
