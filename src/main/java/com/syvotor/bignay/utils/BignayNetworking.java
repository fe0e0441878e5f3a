/*
 * Routes server-side packet sends for totem activations and woodcutter recipe lists through two
 * static, replaceable handlers that start as no-ops. Callers install handlers with init or
 * initWoodcutter, and each later call replaces the earlier handler. The send methods drop null
 * players and turn null payloads into empty values before delegating.
 */
package com.syvotor.bignay.utils;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Packet sending is delegated to injected implementations; until one is set, sends do nothing.
 */
public final class BignayNetworking {
    private static TotemImpl totemImpl = (player, stack) -> {
    };

    private static WoodcutterImpl woodcutterImpl = (player, results) -> {
    };

    private BignayNetworking() {
    }

    public static void init(TotemImpl implementation) {
        totemImpl = implementation;
    }

    public static void initWoodcutter(WoodcutterImpl implementation) {
        woodcutterImpl = implementation;
    }

    public static void sendTotemActivation(ServerPlayer player, ItemStack stack) {
        if (player == null) {
            return;
        }

        // The stack is copied, so the handler gets its own instance.
        totemImpl.sendTotemActivation(player, stack == null ? ItemStack.EMPTY : stack.copy());
    }

    public static void sendWoodcutterRecipes(ServerPlayer player, List<ItemStack> results) {
        if (player == null) {
            return;
        }

        // The list is passed uncopied; a null list becomes an immutable empty list.
        woodcutterImpl.sendWoodcutterRecipes(player, results == null ? List.of() : results);
    }

    public interface TotemImpl {
        void sendTotemActivation(ServerPlayer player, ItemStack stack);
    }

    public interface WoodcutterImpl {
        void sendWoodcutterRecipes(ServerPlayer player, List<ItemStack> results);
    }
}
