// Stand-in for Minecraft's NoteBlockInstrument (not served here).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, BASEDRUM
}
