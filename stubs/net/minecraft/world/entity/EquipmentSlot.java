// Stand-in for Minecraft's EquipmentSlot (not served here): the armor slots map to Inventory's armor indices.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    public int getIndex() {
        return ordinal() - 2;
    }
}
