package com.syvotor.bignay.forge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class ForgeTotemClientHandler {

    private ForgeTotemClientHandler() {
    }

    /**
     * Plays the totem protection overlay using the supplied stack.
     *
     * @param stack The item representing the totem.
     */
    public static void play(ItemStack stack) {
        // A null or empty stack shows no overlay.
        if (stack == null || stack.isEmpty()) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        // Does nothing when the client or its game renderer is not available, so no overlay is
        // attempted.
        if (minecraft == null || minecraft.gameRenderer == null) {
            return;
        }

        minecraft.gameRenderer.displayItemActivation(stack);
    }
}
