// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.component.*;

public final class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("max_stack_size");
	public static final DataComponentType<Rarity> RARITY = new DataComponentType<>("rarity");
	/**
	 * Holds a bare EquipmentSlot, unlike Minecraft, whose equippable component is a record with
	 * more fields.
	 */
	public static final DataComponentType<EquipmentSlot> EQUIPPABLE = new DataComponentType<>("equippable");
	public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");
	public static final DataComponentType<Integer> MAP_ID = new DataComponentType<>("map_id");
	public static final DataComponentType<Integer> REPAIR_COST = new DataComponentType<>("repair_cost");
	public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>("potion_contents");
	public static final DataComponentType<CustomData> BUCKET_ENTITY_DATA = new DataComponentType<>("bucket_entity_data");
}
