// Stand-in for Minecraft's Util.
package net.minecraft;

import com.google.common.base.*;

public final class Util {
	public static final Ticker TICKER = Ticker.systemTicker();
}
