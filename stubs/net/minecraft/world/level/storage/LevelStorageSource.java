// Stand-in for Minecraft's LevelStorageSource.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

public class LevelStorageSource {
	private final Path baseDir;

	private LevelStorageSource(Path baseDir) {
		this.baseDir = baseDir;
	}

	public static LevelStorageSource createDefault(Path savesDir) {
		return new LevelStorageSource(savesDir);
	}

	public LevelCandidates findLevelCandidates() {
		if (!Files.isDirectory(baseDir)) {
			return new LevelCandidates(List.of());
		}
		try (Stream<Path> files = Files.list(baseDir)) {
			// This stub keeps every subfolder; the game keeps only folders holding level data.
			return new LevelCandidates(files.filter(Files::isDirectory).map(LevelDirectory::new).toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public CompletableFuture<List<LevelSummary>> loadLevelSummaries(LevelCandidates candidates) {
		List<LevelSummary> summaries = new ArrayList<>();
		for (LevelDirectory level : candidates.levels()) {
			try {
				// This stub builds each summary from the folder name and time, where the game
				// reads each level's data file.
				summaries.add(new LevelSummary(level.path().getFileName().toString(), Files.getLastModifiedTime(level.path()).toMillis()));
			} catch (IOException e) {
				return CompletableFuture.failedFuture(e);
			}
		}
		return CompletableFuture.completedFuture(summaries.stream().sorted().toList());
	}

	public LevelStorageAccess createAccess(String levelId) {
		// This stub takes no session lock, unlike the game.
		return new LevelStorageAccess(new LevelDirectory(baseDir.resolve(levelId)));
	}

	public record LevelCandidates(List<LevelDirectory> levels) {
	}

	public record LevelDirectory(Path path) {
	}

	public class LevelStorageAccess {
		private final LevelDirectory levelDirectory;

		LevelStorageAccess(LevelDirectory levelDirectory) {
			this.levelDirectory = levelDirectory;
		}

		public Path getLevelPath(LevelResource resource) {
			return levelDirectory.path().resolve(resource.id());
		}

		public void deleteLevel() throws IOException {
			try (Stream<Path> files = Files.walk(levelDirectory.path())) {
				for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
					Files.delete(file);
				}
			}
		}
	}
}
