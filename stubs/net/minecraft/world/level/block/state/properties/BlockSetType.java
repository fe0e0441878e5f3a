// Stand-in for Minecraft's BlockSetType.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.sounds.*;
import net.minecraft.world.level.block.*;

public record BlockSetType(String name, boolean canOpenByHand, boolean canOpenByWindCharge, boolean canButtonBeActivatedByArrows,
		PressurePlateSensitivity pressurePlateSensitivity, SoundType soundType, SoundEvent doorClose, SoundEvent doorOpen,
		SoundEvent trapdoorClose, SoundEvent trapdoorOpen, SoundEvent pressurePlateClickOff, SoundEvent pressurePlateClickOn,
		SoundEvent buttonClickOff, SoundEvent buttonClickOn) {
	/**
	 * The game's iron set plays iron door and trapdoor sounds, not the wooden ones given here.
	 */
	public static final BlockSetType IRON = new BlockSetType("iron", false, false, false, PressurePlateSensitivity.EVERYTHING, SoundType.STONE,
			SoundEvents.WOODEN_DOOR_CLOSE, SoundEvents.WOODEN_DOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE, SoundEvents.WOODEN_TRAPDOOR_OPEN,
			SoundEvents.STONE_PRESSURE_PLATE_CLICK_OFF, SoundEvents.STONE_PRESSURE_PLATE_CLICK_ON, SoundEvents.STONE_BUTTON_CLICK_OFF, SoundEvents.STONE_BUTTON_CLICK_ON);
	/**
	 * The game's oak set plays wooden pressure plate and button clicks, not stone ones.
	 */
	public static final BlockSetType OAK = new BlockSetType("oak", true, true, true, PressurePlateSensitivity.EVERYTHING, SoundType.WOOD,
			SoundEvents.WOODEN_DOOR_CLOSE, SoundEvents.WOODEN_DOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE, SoundEvents.WOODEN_TRAPDOOR_OPEN,
			SoundEvents.STONE_PRESSURE_PLATE_CLICK_OFF, SoundEvents.STONE_PRESSURE_PLATE_CLICK_ON, SoundEvents.STONE_BUTTON_CLICK_OFF, SoundEvents.STONE_BUTTON_CLICK_ON);
	/**
	 * The game gives crimson the nether wood sound type and nether wood sounds; this stub copies
	 * oak.
	 */
	public static final BlockSetType CRIMSON = new BlockSetType("crimson", true, true, true, PressurePlateSensitivity.EVERYTHING, SoundType.WOOD,
			SoundEvents.WOODEN_DOOR_CLOSE, SoundEvents.WOODEN_DOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE, SoundEvents.WOODEN_TRAPDOOR_OPEN,
			SoundEvents.STONE_PRESSURE_PLATE_CLICK_OFF, SoundEvents.STONE_PRESSURE_PLATE_CLICK_ON, SoundEvents.STONE_BUTTON_CLICK_OFF, SoundEvents.STONE_BUTTON_CLICK_ON);

	public enum PressurePlateSensitivity {
		EVERYTHING, MOBS
	}
}
