/*
 * Gives outside code a way to call Screen's protected addRenderableWidget by casting a Screen to
 * this interface. The widget is returned unchanged in its own type, so calls can be chained.
 */
package com.syvotor.bignay.mixin;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Screen.class)
public interface ScreenAccessor {
    @Invoker("addRenderableWidget")
    <T extends GuiEventListener & Renderable & NarratableEntry> T bignay$addRenderableWidget(T widget);
}
