// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Unlike Minecraft's constructor, this one gives the item no random starting motion or pickup
	 * delay.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = stack;
	}

	public ItemStack getItem() {
		return item;
	}
}
