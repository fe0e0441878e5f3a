// Stand-in for Minecraft's CollisionContext (not served here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext empty() {
		return new CollisionContext() {};
	}
}
