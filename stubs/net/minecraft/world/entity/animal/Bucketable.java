// Stand-in for Minecraft's Bucketable (not served here).
package net.minecraft.world.entity.animal;

public interface Bucketable {
	void setFromBucket(boolean fromBucket);
}
