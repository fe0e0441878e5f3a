/*
 * Registers /locate structure, which takes a structure id or tag and an optional count from 1 to
 * 256. A count of 1 uses the generator's own nearest-structure search and the shared locate
 * message, and throws command errors on failure. Larger counts gather the matching structures and
 * group them by placement. findNearestStructures then scans candidate chunks through
 * checkAndLocate, and the nearest positions are reported as clickable chat lines. In that path
 * "nothing found" is a chat message, not an exception.
 */
package com.syvotor.bignay.world.commands;

import com.google.common.base.Stopwatch;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceOrTagKeyArgument;
import net.minecraft.commands.arguments.ResourceOrTagKeyArgument.Result;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.LocateCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureCheckResult;
import net.minecraft.world.level.levelgen.structure.placement.ConcentricRingsStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.StructurePlacement;

public class LocateStructureCommand {

    /**
     * Only the single-result path uses this error; the multi-result path reports a missing
     * structure as a plain chat failure.
     */
    private static final DynamicCommandExceptionType ERROR_STRUCTURE_NOT_FOUND =
            new DynamicCommandExceptionType(structure ->
                    Component.translatable("commands.locate.structure.not_found", structure));

    /**
     * Passed to the argument parser, and also thrown by both paths when the id or tag resolves to
     * no holders.
     */
    private static final DynamicCommandExceptionType ERROR_STRUCTURE_INVALID =
            new DynamicCommandExceptionType(structure ->
                    Component.translatable("commands.locate.structure.invalid", structure));

    /**
     * Upper bound on the ring index in the random-spread scan, counted in placement cells. With a
     * spacing of 32 chunks, the last ring lies 2048 × 32 = 65536 chunks, or 1,048,576 blocks, from
     * the origin chunk along an axis.
     */
    private static final int MAX_SEARCH_RADIUS = 2048;

    /**
     * Without a count the command runs with count 1; the parser limits the count argument to 1
     * through 256.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        RequiredArgumentBuilder<CommandSourceStack, Result<Structure>> structureArg = Commands.argument(
                "structure", ResourceOrTagKeyArgument.resourceOrTagKey(Registries.STRUCTURE)
        );

        dispatcher.register(Commands.literal("locate")
                .then(Commands.literal("structure")
                        .then(structureArg
                                .executes(ctx -> execute(ctx, 1))
                                .then(Commands.argument("count", IntegerArgumentType.integer(1, 256))
                                        .executes(ctx -> execute(ctx, IntegerArgumentType.getInteger(ctx, "count")))
                                )
                        )
                )
        );
    }

    /**
     * Resolves the structure argument, then picks a path: count 1 uses the generator's built-in
     * nearest search, and anything larger uses the custom multi-result scan.
     */
    private static int execute(CommandContext<CommandSourceStack> ctx, int count) throws CommandSyntaxException {
        Result<Structure> arg = ResourceOrTagKeyArgument.getResourceOrTagKey(
                ctx, "structure", Registries.STRUCTURE, ERROR_STRUCTURE_INVALID
        );

        if (count == 1) {
            return locateSingle(ctx.getSource(), arg);
        } else {
            return locateMultiple(ctx.getSource(), arg, count);
        }
    }

    private static int locateSingle(CommandSourceStack source, Result<Structure> arg)
            throws CommandSyntaxException {
        Registry<Structure> registry = source.getLevel()
                .registryAccess()
                .lookupOrThrow(Registries.STRUCTURE);

        HolderSet<Structure> holders = buildHolderSet(arg, registry)
                .orElseThrow(() -> ERROR_STRUCTURE_INVALID.create(arg.asPrintable()));

        BlockPos origin = BlockPos.containing(source.getPosition());
        ServerLevel level = source.getLevel();
        Stopwatch timer = Stopwatch.createStarted(Util.TICKER);
        // Searches with radius 100 and without skipping already-known structures. The stopwatch
        // times only this call, and its elapsed time goes into the result message.
        Pair<BlockPos, Holder<Structure>> result = level.getChunkSource()
                .getGenerator()
                .findNearestMapStructure(level, holders, origin, 100, false);
        timer.stop();

        // A null result means nothing was found within the radius; this becomes a command error
        // rather than a chat line.
        if (result == null) throw ERROR_STRUCTURE_NOT_FOUND.create(arg.asPrintable());
        return LocateCommand.showLocateResult(
                source, arg, origin, result, "commands.locate.structure.success", false, timer.elapsed()
        );
    }

    private static int locateMultiple(CommandSourceStack source, Result<Structure> arg, int count)
            throws CommandSyntaxException {
        Registry<Structure> registry = source.getLevel()
                .registryAccess()
                .lookupOrThrow(Registries.STRUCTURE);

        // A single key adds at most one holder; a tag adds every registry structure that the
        // argument's test accepts.
        Set<Holder<Structure>> holders = new HashSet<>();
        arg.unwrap()
                .ifLeft(key -> registry.get(key).ifPresent(holders::add))
                .ifRight(tag -> registry.listElements().filter(arg::test).forEach(holders::add));

        // An unknown key, or a tag with no members, ends here with the invalid-structure error.
        if (holders.isEmpty()) throw ERROR_STRUCTURE_INVALID.create(arg.asPrintable());

        // Name used in messages: the key's location, or the tag's location prefixed with '#'.
        String displayName = arg.unwrap().map(
            key -> key.location().toString(),
            tag -> "#" + tag.location()
        );

        // Search on the server thread, then report the results
        source.getServer().execute(() -> {
            ServerLevel level = source.getLevel();
            MinecraftServer server = level.getServer();
            BlockPos origin = BlockPos.containing(source.getPosition());

            List<BlockPos> found = findNearestStructures(level, holders, origin, count);

            server.execute(() -> {
                if (found.isEmpty()) {
                    source.sendFailure(Component.literal("Could not find any " + displayName + " structures"));
                } else {
                    if (found.size() == 1) {
                        sendFoundMessage(source, displayName, origin, found.getFirst());
                    } else {
                        sendFoundMessages(source, displayName, origin, found);
                    }
                }
            });
        });

        // Returns 1 whether or not the search finds anything; the player learns the outcome only
        // through messages.
        return 1;
    }

    /**
     * Turns a key into a one-element direct holder set and a tag into the registry's named set for
     * it. An absent key or an unbound tag gives an empty Optional, which the caller turns into the
     * invalid-structure error.
     */
    private static Optional<HolderSet<Structure>> buildHolderSet(
            Result<Structure> arg, Registry<Structure> registry) {
        Either<ResourceKey<Structure>, TagKey<Structure>> content = arg.unwrap();

        if (content.left().isPresent()) {
            return registry.get(content.left().get())
                    .map(h -> HolderSet.direct(h));
        } else if (content.right().isPresent()) {
            return registry.get(content.right().get())
                    .map(hs -> (HolderSet<Structure>) hs);
        }
        return Optional.empty();
    }

    /**
     * Returns up to count structure positions, nearest first. Grouping by placement means each
     * placement's candidate chunks are visited once, and all of its structures are tested per
     * chunk. Ring placements check every precomputed position. Random-spread placements scan
     * outward until they add count new hits or pass MAX_SEARCH_RADIUS.
     */
    private static List<BlockPos> findNearestStructures(
            ServerLevel level,
            Set<Holder<Structure>> holders,
            BlockPos origin,
            int count) {

        ChunkGeneratorStructureState state = level.getChunkSource().getGeneratorState();
        StructureManager structureManager = level.structureManager();
        long seed = level.getSeed();

        int ox = SectionPos.blockToSectionCoord(origin.getX());
        int oz = SectionPos.blockToSectionCoord(origin.getZ());

        // Maps each placement to the structures that use it; one structure may appear under
        // several placements.
        Map<StructurePlacement, Set<Holder<Structure>>> placements = new Object2ObjectArrayMap<>();
        for (Holder<Structure> h : holders) {
            for (StructurePlacement p : state.getPlacementsForStructure(h)) {
                placements.computeIfAbsent(p, k -> new LinkedHashSet<>()).add(h);
            }
        }

        // None of the structures has a placement in this level's generator state, so there is
        // nothing to scan.
        if (placements.isEmpty()) return List.of();

        List<BlockPos> results = new ArrayList<>();

        // Packed chunk coordinates of every accepted position, shared across placements so that
        // two placements hitting one chunk add it only once.
        Set<Long> seen = new HashSet<>();

        for (var entry : placements.entrySet()) {
            StructurePlacement placement = entry.getKey();
            Set<Holder<Structure>> structureHolders = entry.getValue();

            if (placement instanceof ConcentricRingsStructurePlacement rings) {
                // Every ring position is checked, with no count or radius limit; a null list skips
                // this placement.
                List<ChunkPos> ringPositions = state.getRingPositionsFor(rings);
                if (ringPositions == null) continue;
                for (ChunkPos cp : ringPositions) {
                    BlockPos pos = checkAndLocate(
                            structureManager, structureHolders, placement, cp
                    );
                    // The dedup key is the chunk holding the located block, found by shifting x
                    // and z right by 4: a block at x 40, z -3 maps to chunk 2, -1.
                    if (pos != null && seen.add(ChunkPos.asLong(pos.getX() >> 4, pos.getZ() >> 4))) {
                        results.add(pos);
                    }
                }

            } else if (placement instanceof RandomSpreadStructurePlacement randomSpread) {
                int spacing = randomSpread.spacing();
                boolean done = false;
                // Only this placement's new hits count toward the limit, so each random-spread
                // placement may add up to count results on its own.
                int before = results.size();

                // Walk outward in square rings of placement cells around the origin
                for (int r = 0; r <= MAX_SEARCH_RADIUS && !done; r++) {
                    for (int dx = -r; dx <= r && !done; dx++) {
                        for (int dz = -r; dz <= r && !done; dz++) {
                            // Keeps only the ring's border cells. For r 0, only (0, 0) is tried;
                            // for r 1, the loops visit 9 cells and keep 8; for r 2, they visit 25
                            // and keep 16.
                            if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;

                            // Each step of dx moves spacing chunks, which is one placement cell,
                            // and the placement returns its seeded candidate chunk inside that
                            // cell. With spacing 32 and origin chunk x 10, dx 1 asks about chunk x
                            // 42.
                            ChunkPos cp = randomSpread.getPotentialStructureChunk(
                                    seed,
                                    ox + dx * spacing,
                                    oz + dz * spacing
                            );

                            BlockPos pos = checkAndLocate(
                                    structureManager, structureHolders, placement, cp
                            );
                            if (pos != null && seen.add(ChunkPos.asLong(pos.getX() >> 4, pos.getZ() >> 4))) {
                                results.add(pos);
                                // Setting done stops all three loops. Rings are ordered by cell
                                // distance, not true distance, so the final sort is still needed.
                                if (results.size() - before >= count) done = true;
                            }
                        }
                    }
                }
            }
        }

        // Squared distance gives the same order as true distance, and the sublist drops extra hits
        // from ring placements or from several placements.
        results.sort(Comparator.comparingDouble(p -> p.distSqr(origin)));
        return results.size() <= count ? results : results.subList(0, count);
    }

    /**
     * Returns the placement's locate position for the chunk as soon as one structure is not ruled
     * out, or null when every structure reports START_NOT_PRESENT. Any other result counts as a
     * hit, including one that needs a chunk load to decide. The matching structure is not
     * returned.
     */
    private static BlockPos checkAndLocate(
            StructureManager structureManager,
            Set<Holder<Structure>> holders,
            StructurePlacement placement,
            ChunkPos chunkPos) {
        for (Holder<Structure> h : holders) {
            StructureCheckResult result = structureManager.checkStructurePresence(
                    chunkPos, h.value(), placement, false
            );
            if (result != StructureCheckResult.START_NOT_PRESENT) {
                return placement.getLocatePos(chunkPos);
            }
        }
        return null;
    }

    private static void sendFoundMessage(
            CommandSourceStack source, String name, BlockPos origin, BlockPos found) {
        // Offers the coordinates as a suggested /tp command with ~ for height, so clicking fills
        // the chat box instead of running the command.
        String tp = String.format("/tp @s %d ~ %d", found.getX(), found.getZ());
        MutableComponent coords = Component.literal("[" + found.getX() + ", ~, " + found.getZ() + "]")
                .withStyle(s -> s.withColor(ChatFormatting.GREEN)
                        .withClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, tp))
                        .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                                Component.translatable("chat.coordinates.tooltip")
                        ))
                );
        // Distance is the truncated 3D distance, so height counts: from (0, 64, 0) to (300, 0,
        // 400) it is sqrt(254096) ≈ 504.08, shown as 504.
        source.sendSuccess(() ->
                Component.literal("Located " + name + " at ")
                        .append(coords)
                        .append(Component.literal(" (" + (int) Math.sqrt(found.distSqr(origin)) + " blocks away)")),
                false
        );
    }

    /**
     * Sends a count header, then one numbered, clickable line per position in list order, which is
     * nearest first after the sort.
     */
    private static void sendFoundMessages(
            CommandSourceStack source, String name, BlockPos origin, List<BlockPos> found) {
        source.sendSuccess(() ->
                Component.literal("Found " + found.size() + " " + name + " structures"), false
        );
        for (int i = 0; i < found.size(); i++) {
            BlockPos pos = found.get(i);
            String tp = String.format("/tp @s %d ~ %d", pos.getX(), pos.getZ());
            MutableComponent coords = Component.literal("[" + pos.getX() + ", ~, " + pos.getZ() + "]")
                    .withStyle(s -> s.withColor(ChatFormatting.GREEN)
                            .withClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, tp))
                            .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                                    Component.translatable("chat.coordinates.tooltip")
                            ))
                    );
            // Copied to an effectively final local so the message lambda can capture the one-based
            // number.
            int idx = i + 1;
            source.sendSuccess(() ->
                    Component.literal(idx + ". ")
                            .append(coords)
                            .append(Component.literal(" (" + (int) Math.sqrt(pos.distSqr(origin)) + " blocks away)")),
                    false
            );
        }
    }
}
