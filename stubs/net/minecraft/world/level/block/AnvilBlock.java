// Stand-in for Minecraft's AnvilBlock (not served here): opens the anvil menu.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.level.Level;

public class AnvilBlock extends MenuBlock {
    public AnvilBlock(Properties properties) {
        super(properties, "container.repair");
    }

    @Override
    protected MenuConstructor menu(Level level, BlockPos pos, ContainerLevelAccess access) {
        return (id, inventory, player) -> new AnvilMenu(id, inventory, access);
    }
}
