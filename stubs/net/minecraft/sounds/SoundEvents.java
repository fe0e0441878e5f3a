// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

/**
 * These sounds are bare records built from their ids and are never registered, unlike Minecraft,
 * which registers each one in the sound event registry.
 */
public final class SoundEvents {
	public static final SoundEvent BUCKET_EMPTY_FISH = new SoundEvent("item.bucket.empty_fish");
	public static final SoundEvent DEEPSLATE_BREAK = new SoundEvent("block.deepslate.break");
	public static final SoundEvent DEEPSLATE_BRICKS_BREAK = new SoundEvent("block.deepslate_bricks.break");
	public static final SoundEvent DYE_USE = new SoundEvent("item.dye.use");
	public static final SoundEvent ITEM_FRAME_ADD_ITEM = new SoundEvent("entity.item_frame.add_item");
	public static final SoundEvent ITEM_FRAME_BREAK = new SoundEvent("entity.item_frame.break");
	public static final SoundEvent ITEM_FRAME_PLACE = new SoundEvent("entity.item_frame.place");
	public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = new SoundEvent("entity.item_frame.remove_item");
	public static final SoundEvent ITEM_FRAME_ROTATE_ITEM = new SoundEvent("entity.item_frame.rotate_item");
	public static final SoundEvent NETHER_BRICKS_BREAK = new SoundEvent("block.nether_bricks.break");
	public static final SoundEvent NETHER_BRICKS_HIT = new SoundEvent("block.nether_bricks.hit");
	public static final SoundEvent STONE_BUTTON_CLICK_OFF = new SoundEvent("block.stone_button.click_off");
	public static final SoundEvent STONE_BUTTON_CLICK_ON = new SoundEvent("block.stone_button.click_on");
	public static final SoundEvent STONE_PRESSURE_PLATE_CLICK_OFF = new SoundEvent("block.stone_pressure_plate.click_off");
	public static final SoundEvent STONE_PRESSURE_PLATE_CLICK_ON = new SoundEvent("block.stone_pressure_plate.click_on");
	public static final SoundEvent UI_STONECUTTER_TAKE_RESULT = new SoundEvent("ui.stonecutter.take_result");
	public static final SoundEvent WOODEN_DOOR_CLOSE = new SoundEvent("block.wooden_door.close");
	public static final SoundEvent WOODEN_DOOR_OPEN = new SoundEvent("block.wooden_door.open");
	public static final SoundEvent WOODEN_TRAPDOOR_CLOSE = new SoundEvent("block.wooden_trapdoor.close");
	public static final SoundEvent WOODEN_TRAPDOOR_OPEN = new SoundEvent("block.wooden_trapdoor.open");
	public static final SoundEvent BRUSH_SAND = new SoundEvent("item.brush.brushing.sand");
	public static final SoundEvent BRUSH_SAND_COMPLETED = new SoundEvent("item.brush.brushing.sand.complete");
}
