/*
 * Defines the structure types for the mesa well, desert well and jungle pyramid, each tied to its
 * structure codec and queued in a shared Registrar as the static fields initialise.
 */
package com.syvotor.bignay.registry;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.world.worldgen.structure.DesertWellStructure;
import com.syvotor.bignay.world.worldgen.structure.JunglePyramidStructure;
import com.syvotor.bignay.world.worldgen.structure.MesaWellStructure;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class BignayStructureTypes {
    /**
     * Must stay above the type fields, since type() uses it during static initialisation and would
     * see null if it came later.
     */
    public static final Registrar<StructureType<?>> STRUCTURE_TYPES = new Registrar<>();

    public static final StructureType<MesaWellStructure> MESA_WELL = type("mesa_well",
            MesaWellStructure.CODEC);
    public static final StructureType<DesertWellStructure> DESERT_WELL = type("desert_well",
            DesertWellStructure.CODEC);
    public static final StructureType<JunglePyramidStructure> JUNGLE_PYRAMID = type("jungle_pyramid",
            JunglePyramidStructure.CODEC);

    private static <S extends Structure> StructureType<S> type(String id, MapCodec<S> codec) {
        // StructureType has a single method that returns the codec, so a lambda serves as the
        // type. The same instance is registered and returned.
        StructureType<S> type = () -> codec;
        STRUCTURE_TYPES.register(id, () -> type);
        return type;
    }
}
