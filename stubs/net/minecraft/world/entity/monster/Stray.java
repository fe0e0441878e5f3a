// Stand-in for Minecraft's Stray.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Stray extends AbstractSkeleton {
	public Stray(EntityType<? extends Stray> type, Level level) {
		super(type, level);
	}
}
