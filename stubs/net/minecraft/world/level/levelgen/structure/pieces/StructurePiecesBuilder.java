// Stand-in for Minecraft's StructurePiecesBuilder (not served here).
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.*;

import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class StructurePiecesBuilder {
	private final List<StructurePiece> pieces = new ArrayList<>();

	public void addPiece(StructurePiece piece) {
		pieces.add(piece);
	}

	public PiecesContainer build() {
		return new PiecesContainer(List.copyOf(pieces));
	}
}
