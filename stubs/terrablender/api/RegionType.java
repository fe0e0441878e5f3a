// Stand-in for TerraBlender's RegionType (not served here).
package terrablender.api;

public enum RegionType {
	OVERWORLD
}
