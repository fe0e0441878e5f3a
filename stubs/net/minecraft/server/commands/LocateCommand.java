// Stand-in for Minecraft's LocateCommand.
package net.minecraft.server.commands;

import com.mojang.brigadier.*;
import com.mojang.datafixers.util.*;

import java.time.*;

import net.minecraft.*;
import net.minecraft.commands.*;
import net.minecraft.commands.arguments.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;

public class LocateCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// No executes is attached, so running /locate structure fails as an unknown or incomplete
		// command, unlike Minecraft, which searches for and reports the nearest match.
		dispatcher.register(Commands.literal("locate").then(Commands.literal("structure").then(Commands.argument("structure", ResourceOrTagKeyArgument.resourceOrTagKey(Registries.STRUCTURE)))));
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
