// Stand-in for Minecraft's MagmaCube.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class MagmaCube extends Slime {
	public MagmaCube(EntityType<? extends MagmaCube> type, Level level) {
		super(type, level);
	}
}
