// Stand-in for Minecraft's MapItemSavedData.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {
	private int trackedFrames;

	/**
	 * Nothing in this stub raises trackedFrames, so any positive limit gives false, while
	 * Minecraft's compares a count of the decorations the map tracks.
	 */
	public boolean isTrackedCountOverLimit(int limit) {
		return trackedFrames >= limit;
	}
}
