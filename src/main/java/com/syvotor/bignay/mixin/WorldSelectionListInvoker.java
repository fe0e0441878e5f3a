/*
 * Exposes the list's fillLevels method so it can be called directly with a re-ordered list of
 * level summaries.
 */
package com.syvotor.bignay.mixin;

import java.util.List;

import net.minecraft.client.gui.screens.worldselection.WorldSelectionList;
import net.minecraft.world.level.storage.LevelSummary;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(WorldSelectionList.class)
public interface WorldSelectionListInvoker {
	@Invoker("fillLevels")
	void callFillLevels(String search, List<LevelSummary> levels);
}
