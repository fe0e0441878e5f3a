// Stand-in for Minecraft's Abilities (not served here).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean instabuild;
}
