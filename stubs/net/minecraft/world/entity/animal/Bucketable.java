// Stand-in for Minecraft's Bucketable.
package net.minecraft.world.entity.animal;

public interface Bucketable {
	void setFromBucket(boolean fromBucket);
}
