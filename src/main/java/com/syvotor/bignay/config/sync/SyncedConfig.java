/*
 * Process-wide holder for two boolean settings: apply sets both, clear resets both to null, and
 * the getters return null to mean no synced value.
 */
package com.syvotor.bignay.config.sync;

public final class SyncedConfig {

    private static volatile Boolean potionStackSize;
    private static volatile Boolean bedStackSize;

    private SyncedConfig() {}

    public static void apply(boolean potionStack, boolean bedStack) {
        potionStackSize = potionStack;
        bedStackSize = bedStack;
    }

    public static void clear() {
        potionStackSize = null;
        bedStackSize = null;
    }

    public static Boolean potionStackSize() {
        return potionStackSize;
    }

    public static Boolean bedStackSize() {
        return bedStackSize;
    }
}
