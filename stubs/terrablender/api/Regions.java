// Stand-in for TerraBlender's Regions.
package terrablender.api;

import java.util.*;

public class Regions {
	private static final Map<RegionType, List<Region>> REGIONS = new EnumMap<>(RegionType.class);

	public static void register(Region region) {
		REGIONS.computeIfAbsent(region.getType(), type -> new ArrayList<>()).add(region);
	}

	public static List<Region> get(RegionType type) {
		return List.copyOf(REGIONS.getOrDefault(type, List.of()));
	}
}
