// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20.0F;
	protected boolean dead;
	protected Player lastHurtByPlayer;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Stores any value, where Minecraft clamps health between zero and the maximum health.
	 */
	public void setHealth(float health) {
		this.health = health;
	}

	public boolean isDeadOrDying() {
		return health <= 0.0F;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (level().isClientSide || isRemoved() || dead) {
			return false;
		}
		if (source.getEntity() instanceof Player player) {
			lastHurtByPlayer = player;
		} else if (source.getEntity() instanceof LivingEntity mob) {
			lastHurtByMob = mob;
		}
		// Takes the raw amount off health without the armour, invulnerability and immunity
		// handling Minecraft applies.
		setHealth(health - amount);
		if (isDeadOrDying()) {
			die(source);
		}
		return true;
	}

	public LivingEntity getKillCredit() {
		return lastHurtByPlayer != null ? lastHurtByPlayer : lastHurtByMob;
	}

	public void die(DamageSource source) {
		if (isRemoved() || dead) {
			return;
		}
		dead = true;
		if (level() instanceof ServerLevel serverLevel) {
			dropAllDeathLoot(serverLevel, source);
		}
	}

	/**
	 * Only drops equipment, where Minecraft also drops loot-table items and experience here.
	 */
	protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
		dropEquipment(level);
	}

	protected void dropEquipment(ServerLevel level) {
	}
}
