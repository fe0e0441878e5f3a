// Stand-in for Minecraft's DefaultDispenseItemBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	@Override
	public final ItemStack dispense(BlockSource source, ItemStack stack) {
		return execute(source, stack);
	}

	protected ItemStack execute(BlockSource source, ItemStack stack) {
		Direction direction = source.state().getValue(DispenserBlock.FACING);
		BlockPos front = source.pos().relative(direction);
		// Spawns one item without velocity, sound or particles, unlike Minecraft.
		source.level().addFreshEntity(new ItemEntity(source.level(), front.getX() + 0.5, front.getY() + 0.5, front.getZ() + 0.5, stack.split(1)));
		return stack;
	}
}
