/*
 * Moves pinned servers to the top of the multiplayer list after each update of the online servers.
 * The list is sorted with a key that is false for pinned addresses. Since false orders before true
 * and List.sort is stable, pinned entries come first and each group keeps its prior order.
 * refreshEntries then rebuilds the visible entries from the sorted list.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerSelectionList.class)
public class ServerSelectionListMixin {

    @Shadow @Final private List<ServerSelectionList.OnlineServerEntry> onlineServers;

    @Shadow
    private void refreshEntries() {}

    /**
     * Re-entry guard: if refreshEntries leads back into updateOnlineServers, the nested call
     * returns at once instead of sorting and refreshing again.
     */
    @Unique
    private boolean bignay$sortingPinned = false;

    @Inject(method = "updateOnlineServers", at = @At("TAIL"))
    private void bignay$sortPinnedFirst(CallbackInfo ci) {
        if (bignay$sortingPinned) return;
        if (!BignayConfig.utilities.allowServerPinning.get()) return;

        Set<String> pinned = PinnedManager.getPinnedServers();
        // With no pins or no servers there is nothing to reorder, so the refresh is skipped as
        // well.
        if (pinned.isEmpty() || onlineServers.isEmpty()) return;

        bignay$sortingPinned = true;
        // Example: entries A, B(pinned), C, D(pinned) get keys true, false, true, false, which
        // sorts them to B, D, A, C.
        onlineServers.sort(Comparator.comparing(e -> !pinned.contains(e.getServerData().ip)));
        this.refreshEntries();
        bignay$sortingPinned = false;
    }
}
