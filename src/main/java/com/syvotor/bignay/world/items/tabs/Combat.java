/*
 * Memberless marker interface; implementing it only tags a class with this type.
 */
package com.syvotor.bignay.world.items.tabs;

public interface Combat {
}
