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
        if (stack == null || stack.m_41619_()) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft == null || minecraft.f_91063_ == null) {
            return;
        }

        minecraft.f_91063_.m_109113_(stack);
    }
}
