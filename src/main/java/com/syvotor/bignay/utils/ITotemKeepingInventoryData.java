/*
 * A getter and setter pair for one long value.
 */
package com.syvotor.bignay.utils;

public interface ITotemKeepingInventoryData {
    public long bignay$getUsedTotemTime();
    public void bignay$setUsedTotemTime(long value);
}
