// Stand-in for Minecraft's AbstractPiglin.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public abstract class AbstractPiglin extends Monster {
	protected AbstractPiglin(EntityType<? extends AbstractPiglin> type, Level level) {
		super(type, level);
	}
}
