// Stand-in for Minecraft's DamageSources (not served here).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource generic() {
		return new DamageSource("generic", null);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource("mob", mob);
	}
}
