// Stand-in for Minecraft's LevelSummary.
package net.minecraft.world.level.storage;

public class LevelSummary implements Comparable<LevelSummary> {
	private final String levelId;
	private final long lastPlayed;

	public LevelSummary(String levelId, long lastPlayed) {
		this.levelId = levelId;
		this.lastPlayed = lastPlayed;
	}

	public String getLevelId() {
		return levelId;
	}

	@Override
	public int compareTo(LevelSummary other) {
		return lastPlayed != other.lastPlayed ? Long.compare(other.lastPlayed, lastPlayed) : levelId.compareTo(other.levelId);
	}
}
