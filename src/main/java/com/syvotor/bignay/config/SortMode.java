/*
 * Three sort choices: alphabetical, by category, or by quantity.
 */
package com.syvotor.bignay.config;

public enum SortMode {
    ALPHABETICAL,
    CATEGORY,
    QUANTITY,
}
