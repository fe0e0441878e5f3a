/*
 * Lists three screenshot display choices that carry no data or behaviour.
 */
package com.syvotor.bignay.config;

public enum ScreenshotPos {
    NEVER,
    HOVER,
    ALWAYS,
}
