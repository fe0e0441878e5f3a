// Stand-in for Minecraft's MobBucketItem.
package net.minecraft.world.item;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.*;

public class MobBucketItem extends BucketItem {
	public MobBucketItem(EntityType<? extends Mob> type, Fluid content, SoundEvent emptySound, Properties properties) {
		// The entity type and empty sound are discarded here, so no mob is tied to the bucket as
		// in Minecraft.
		super(content, properties);
	}
}
