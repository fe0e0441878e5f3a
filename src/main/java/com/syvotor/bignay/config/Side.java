package com.syvotor.bignay.config;

/**
 * Two-value choice of left or right, with no data or behaviour.
 */
public enum Side {
    LEFT,
    RIGHT,
}
