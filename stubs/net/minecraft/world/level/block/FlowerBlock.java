// Stand-in for Minecraft's FlowerBlock (not served here).
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends Block {
	private final Holder<MobEffect> effect;
	private final float seconds;

	public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
		super(properties);
		this.effect = effect;
		this.seconds = seconds;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public float getEffectSeconds() {
		return seconds;
	}
}
