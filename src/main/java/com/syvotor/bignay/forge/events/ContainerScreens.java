/*
 * On the client, adds extra buttons to every container screen once it has finished initialising,
 * and ignores every other screen. Actions from those buttons go to the server as container action
 * packets on the mod channel. Stonecutter screens also get recall buttons.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.client.containers.ContainerButtons;
import com.syvotor.bignay.client.menu.WoodcutterScreen;
import com.syvotor.bignay.forge.network.ForgeNetworking;
import com.syvotor.bignay.network.ContainerActionPacket;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.StonecutterScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ContainerScreens {
    @SubscribeEvent
    public static void screenInit(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)) {
            return;
        }
        // The gui left and top are passed as method references, so ContainerButtons reads the
        // offsets when it asks for them. Each action and order pair it reports becomes one
        // ContainerActionPacket sent to the server.
        ContainerButtons.addButtons(screen, screen.getMenu(), screen::getGuiLeft, screen::getGuiTop, event::addListener,
                (action, order) -> ForgeNetworking.CHANNEL.send(new ContainerActionPacket(action, order), PacketDistributor.SERVER.noArg()));
        if (screen instanceof StonecutterScreen) {
            // Here left and top are read once, as values fixed at init time, together with the
            // menu's container id.
            WoodcutterScreen.addRecallButtons(screen.getGuiLeft(), screen.getGuiTop(), screen.getMenu().containerId, event::addListener);
        }
    }
}
