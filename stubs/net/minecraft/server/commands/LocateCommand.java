// Stand-in for Minecraft's LocateCommand (not served here): `locate structure` reports the nearest start and its distance.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.datafixers.util.Pair;

import java.time.Duration;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceOrTagKeyArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocateCommand {
    private static final DynamicCommandExceptionType ERROR_STRUCTURE_NOT_FOUND = new DynamicCommandExceptionType(id -> Component.translatable("commands.locate.structure.not_found", id));
    private static final DynamicCommandExceptionType ERROR_STRUCTURE_INVALID = new DynamicCommandExceptionType(id -> Component.translatable("commands.locate.structure.invalid", id));

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("locate").then(Commands.literal("structure")
                .then(Commands.argument("structure", ResourceOrTagKeyArgument.resourceOrTagKey(Registries.STRUCTURE))
                        .executes(context -> locateStructure(context.getSource(), ResourceOrTagKeyArgument.getResourceOrTagKey(context, "structure", Registries.STRUCTURE, ERROR_STRUCTURE_INVALID))))));
    }

    private static int locateStructure(CommandSourceStack source, ResourceOrTagKeyArgument.Result<Structure> structure) throws CommandSyntaxException {
        Registry<Structure> registry = source.getLevel().registryAccess().lookupOrThrow(Registries.STRUCTURE);
        HolderSet<Structure> holders = structure.unwrap().map(key -> registry.get(key).<HolderSet<Structure>>map(HolderSet::direct), tag -> registry.get(tag).<HolderSet<Structure>>map(set -> set))
                .orElseThrow(() -> ERROR_STRUCTURE_INVALID.create(structure.asPrintable()));
        BlockPos origin = BlockPos.containing(source.getPosition());
        ServerLevel level = source.getLevel();
        long start = System.nanoTime();
        Pair<BlockPos, Holder<Structure>> found = level.getChunkSource().getGenerator().findNearestMapStructure(level, holders, origin, 100, false);
        if (found == null) {
            throw ERROR_STRUCTURE_NOT_FOUND.create(structure.asPrintable());
        }
        return showLocateResult(source, structure, origin, found, "commands.locate.structure.success", false, Duration.ofNanos(System.nanoTime() - start));
    }

    public static int showLocateResult(CommandSourceStack source, ResourceOrTagKeyArgument.Result<?> result, BlockPos sourcePosition, Pair<BlockPos, ? extends Holder<?>> resultWithPosition, String translationKey, boolean absoluteY, Duration duration) {
        String name = result.unwrap().map(key -> key.location().toString(), tag -> "#" + tag.location() + " (" + (resultWithPosition.getSecond() instanceof Holder.Reference<?> found ? found.key().location() : "[unregistered]") + ")");
        BlockPos pos = resultWithPosition.getFirst();
        int dx = pos.getX() - sourcePosition.getX();
        int dz = pos.getZ() - sourcePosition.getZ();
        int distance = (int) Math.floor(absoluteY ? Math.sqrt(sourcePosition.distSqr(pos)) : Math.sqrt(dx * dx + dz * dz));
        String y = absoluteY ? String.valueOf(pos.getY()) : "~";
        Component coordinates = Component.literal("[").append(Component.translatable("chat.coordinates", pos.getX(), y, pos.getZ())).append("]")
                .withStyle(style -> style.withColor(ChatFormatting.GREEN).withClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tp @s " + pos.getX() + " " + y + " " + pos.getZ())));
        source.sendSuccess(() -> Component.translatable(translationKey, name, coordinates, distance), false);
        return distance;
    }
}
