// Stand-in for Minecraft's Bogged.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Bogged extends AbstractSkeleton {
	public Bogged(EntityType<? extends Bogged> type, Level level) {
		super(type, level);
	}
}
