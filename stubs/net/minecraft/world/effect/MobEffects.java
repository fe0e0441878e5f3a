// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public final class MobEffects {
	public static final Holder<MobEffect> NIGHT_VISION = Holder.direct(new MobEffect("night_vision"));
	public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect("regeneration"));
	public static final Holder<MobEffect> SATURATION = Holder.direct(new MobEffect("saturation"));
}
