// Stand-in for Minecraft's NoteBlockInstrument (not served here): only the members the mod names.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    HARP, BASEDRUM
}
