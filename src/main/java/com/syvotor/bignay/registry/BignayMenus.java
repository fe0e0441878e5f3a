/*
 * Registers two menu types, woodcutter and fletching table, as lazy suppliers; each builds its
 * menu through the menu class's constructor and is tied to the vanilla feature-flag set, so it
 * needs no experimental flag.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.client.menu.FletchingTableMenu;
import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public class BignayMenus {
    public static final Registrar<MenuType<?>> MENUS = new Registrar<>();

    public static final RegistrySupplier<MenuType<WoodcutterMenu>> WOODCUTTER_MENU = MENUS.register("woodcutter",
            () -> new MenuType<>(WoodcutterMenu::new, FeatureFlags.VANILLA_SET));
    public static final RegistrySupplier<MenuType<FletchingTableMenu>> FLETCHING_TABLE_MENU = MENUS.register("fletching_table",
            () -> new MenuType<>(FletchingTableMenu::new, FeatureFlags.VANILLA_SET));
}
