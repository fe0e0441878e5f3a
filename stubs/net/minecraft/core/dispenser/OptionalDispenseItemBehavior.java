// Stand-in for Minecraft's OptionalDispenseItemBehavior.
package net.minecraft.core.dispenser;

public abstract class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
	/**
	 * Unlike Minecraft, success is never read.
	 */
	private boolean success = true;

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
