// Stand-in for TerraBlender's RegionType (not served here): a region's dimension.
package terrablender.api;

public enum RegionType {
    OVERWORLD
}
