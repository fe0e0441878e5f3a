/*
 * A `Screen` that only takes a title and adds nothing of its own.
 */
package com.syvotor.bignay.client.menu;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ArchaeologyTableScreen extends Screen {
    public ArchaeologyTableScreen(Component title) {
        super(title);
    }
}
