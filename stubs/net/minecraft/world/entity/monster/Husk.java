// Stand-in for Minecraft's Husk.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Husk extends Zombie {
	public Husk(EntityType<? extends Husk> type, Level level) {
		super(type, level);
	}
}
