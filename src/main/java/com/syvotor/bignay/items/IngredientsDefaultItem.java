/*
 * Plain item with default properties and no behaviour of its own.
 */
package com.syvotor.bignay.items;

import net.minecraft.world.item.Item;

public class IngredientsDefaultItem extends Item {

    public IngredientsDefaultItem() {
        super(new Properties());
    }

}
