/*
 * Builds the structure piece types for the mesa well, desert well and jungle pyramid, and queues
 * each one in a shared Registrar under its id as the static fields initialise.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.world.worldgen.structure.DesertWellPiece;
import com.syvotor.bignay.world.worldgen.structure.JunglePyramidPiece;
import com.syvotor.bignay.world.worldgen.structure.MesaWellPiece;

import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public class BignayStructurePieces {
    /**
     * Must stay above the piece fields, because static initialisers run in order and piece() would
     * otherwise find this field still null.
     */
    public static final Registrar<StructurePieceType> STRUCTURE_PIECES = new Registrar<>();

    /**
     * The cast selects the StructureTemplateType shape, so the piece constructor is bound as a
     * template-based loader.
     */
    public static final StructurePieceType MESA_WELL = piece("mesa_well",
            (StructurePieceType.StructureTemplateType) MesaWellPiece::new);
    public static final StructurePieceType DESERT_WELL = piece("desert_well",
            (StructurePieceType.StructureTemplateType) DesertWellPiece::new);
    public static final StructurePieceType JUNGLE_PYRAMID = piece("jungle_pyramid",
            (StructurePieceType.StructureTemplateType) JunglePyramidPiece::new);

    /**
     * The supplier returns the instance that was already built, so the field and the registry
     * entry are the same object.
     */
    private static StructurePieceType piece(String id, StructurePieceType type) {
        STRUCTURE_PIECES.register(id, () -> type);
        return type;
    }

}
