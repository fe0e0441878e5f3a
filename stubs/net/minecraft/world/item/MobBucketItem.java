// Stand-in for Minecraft's MobBucketItem (not served here).
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends BucketItem {
	public MobBucketItem(EntityType<? extends Mob> type, Fluid content, SoundEvent emptySound, Properties properties) {
		super(content, properties);
	}
}
