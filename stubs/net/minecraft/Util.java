// Stand-in for Minecraft's Util (not served here): only the members the mod calls.
package net.minecraft;

import com.google.common.base.Ticker;

public final class Util {
    public static final Ticker TICKER = Ticker.systemTicker();
}
