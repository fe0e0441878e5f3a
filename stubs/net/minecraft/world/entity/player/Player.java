// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	private final Inventory inventory = new Inventory(this);
	protected final Abilities abilities = new Abilities();
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	private final String name;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.inventoryMenu = new InventoryMenu(inventory);
		this.containerMenu = inventoryMenu;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public boolean hasInfiniteMaterials() {
		return abilities.instabuild;
	}

	public abstract boolean isCreative();

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.getFirst();
			default -> inventory.armor.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.armor.set(slot.getIndex(), stack);
		}
	}

	public OptionalInt openMenu(MenuProvider provider) {
		return OptionalInt.empty();
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		return entity.interact(this, hand);
	}

	/**
	 * Always deals a fixed 1.0 damage, unlike Minecraft, which computes damage from attributes,
	 * criticals and enchantments.
	 */
	public void attack(Entity target) {
		target.hurtServer((ServerLevel) level(), damageSources().playerAttack(this), 1.0F);
	}

	/**
	 * Drops the stack at the player's feet with no throw motion, while Minecraft spawns it near
	 * eye height and throws it.
	 */
	public ItemEntity drop(ItemStack stack, boolean throwRandomly) {
		return level() instanceof ServerLevel level ? spawnAtLocation(level, stack) : null;
	}

	@Override
	protected void dropEquipment(ServerLevel level) {
		// Minecraft also destroys items cursed with vanishing before dropping the inventory; this
		// stub does not.
		if (!level.getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
			inventory.dropAll();
		}
	}

	public void sendSystemMessage(Component message) {
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Component getDisplayName() {
		return getName();
	}

	/**
	 * Fixed at the standing value, while Minecraft's player eye height changes with pose, such as
	 * crouching.
	 */
	@Override
	public float getEyeHeight() {
		return 1.62F;
	}
}
