// Stand-in for Minecraft's ResourceOrTagKeyArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.datafixers.util.*;

import java.util.function.*;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class ResourceOrTagKeyArgument<T> implements ArgumentType<ResourceOrTagKeyArgument.Result<T>> {
	private static final SimpleCommandExceptionType ERROR_INVALID = new SimpleCommandExceptionType(Component.translatable("argument.id.invalid"));
	final ResourceKey<? extends Registry<T>> registryKey;

	public ResourceOrTagKeyArgument(ResourceKey<? extends Registry<T>> registryKey) {
		this.registryKey = registryKey;
	}

	public static <T> ResourceOrTagKeyArgument<T> resourceOrTagKey(ResourceKey<? extends Registry<T>> registryKey) {
		return new ResourceOrTagKeyArgument<>(registryKey);
	}

	@SuppressWarnings("unchecked")
	public static <T> Result<T> getResourceOrTagKey(CommandContext<CommandSourceStack> context, String argument, ResourceKey<Registry<T>> registryKey, DynamicCommandExceptionType exceptionType) throws CommandSyntaxException {
		Result<?> result = context.getArgument(argument, Result.class);
		if (!result.unwrap().map(key -> key.registry().equals(registryKey.location()), tag -> tag.registry().equals(registryKey))) {
			throw exceptionType.create(result.asPrintable());
		}
		return (Result<T>) result;
	}

	@Override
	public Result<T> parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.getRemaining().split(" ", 2)[0];
		boolean tag = text.startsWith("#");
		ResourceLocation id = ResourceLocation.tryParse(tag ? text.substring(1) : text);
		if (id == null) {
			throw ERROR_INVALID.createWithContext(reader);
		}
		reader.setCursor(reader.getCursor() + text.length());
		return new Result<>(tag ? Either.right(TagKey.create(registryKey, id)) : Either.left(ResourceKey.create(registryKey, id)));
	}

	/**
	 * Result is one record over an Either here, unlike Minecraft, where it is an interface with
	 * separate resource and tag result types.
	 */
	public record Result<T>(Either<ResourceKey<T>, TagKey<T>> unwrap) implements Predicate<Holder<T>> {
		@Override
		public boolean test(Holder<T> holder) {
			return unwrap.map(key -> holder instanceof Holder.Reference<T> reference && reference.key().equals(key), holder::is);
		}

		public String asPrintable() {
			return unwrap.map(key -> key.location().toString(), tag -> "#" + tag.location());
		}
	}
}
