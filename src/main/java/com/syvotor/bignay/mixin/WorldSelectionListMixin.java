/*
 * Reorders the world list so pinned saves come first, by running fillLevels again with a sorted
 * copy and cancelling the original call.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.worldselection.WorldSelectionList;
import net.minecraft.world.level.storage.LevelSummary;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WorldSelectionList.class)
public class WorldSelectionListMixin {

	// Guards against re-entering this injection from the re-invoked fillLevels call
	@Unique private boolean bignay$sortingPinned = false;

	@Inject(method = "fillLevels", at = @At("HEAD"), cancellable = true)
	private void sortPinnedFirst(String filter, List<LevelSummary> levels, CallbackInfo ci) {
		if (this.bignay$sortingPinned) return;
		if (!BignayConfig.utilities.allowWorldPinning.get()) return;

		Set<String> pinnedSet = PinnedManager.getPinnedSaves();
		// With no pinned saves or no levels the original call runs unchanged.
		if (pinnedSet.isEmpty() || levels.isEmpty()) return;

		List<LevelSummary> sorted = new ArrayList<>(levels);
		// False sorts before true and List.sort is stable, so pinned saves move to the front while
		// keeping their relative order; for example A, B (pinned), C becomes B, A, C.
		sorted.sort(Comparator.comparing(level -> !pinnedSet.contains(level.getLevelId())));

		// The flag makes the nested call return early from this injection and fill the list
		// normally.
		this.bignay$sortingPinned = true;
		((WorldSelectionListInvoker) this).callFillLevels(filter, sorted);
		this.bignay$sortingPinned = false;
		ci.cancel();
	}
}
