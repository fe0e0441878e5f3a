// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

import net.minecraft.world.item.*;

public final class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>("int");
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = new EntityDataSerializer<>("item_stack");
}
