// Stand-in for Minecraft's Util (not served here).
package net.minecraft;

import com.google.common.base.Ticker;

public final class Util {
	public static final Ticker TICKER = Ticker.systemTicker();
}
