// Stand-in for Minecraft's ResourceOrTagKeyArgument (not served here): parses a registry id or #tag id.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.datafixers.util.Either;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ResourceOrTagKeyArgument<T> implements ArgumentType<ResourceOrTagKeyArgument.Result<T>> {
    private static final SimpleCommandExceptionType ERROR_INVALID = new SimpleCommandExceptionType(Component.translatable("argument.id.invalid"));
    final ResourceKey<? extends Registry<T>> registryKey;

    public ResourceOrTagKeyArgument(ResourceKey<? extends Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }

    public static <T> ResourceOrTagKeyArgument<T> resourceOrTagKey(ResourceKey<? extends Registry<T>> registryKey) {
        return new ResourceOrTagKeyArgument<>(registryKey);
    }

    public static <T> Result<T> getResourceOrTagKey(CommandContext<CommandSourceStack> context, String argument, ResourceKey<Registry<T>> registryKey, DynamicCommandExceptionType exceptionType) throws CommandSyntaxException {
        Result<?> result = context.getArgument(argument, Result.class);
        return result.cast(registryKey).orElseThrow(() -> exceptionType.create(result.asPrintable()));
    }

    @Override
    public Result<T> parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        boolean tag = reader.canRead() && reader.peek() == '#';
        if (tag) {
            reader.skip();
        }
        int begin = reader.getCursor();
        while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/')) {
            reader.skip();
        }
        ResourceLocation id = ResourceLocation.tryParse(reader.getString().substring(begin, reader.getCursor()));
        if (id == null) {
            reader.setCursor(start);
            throw ERROR_INVALID.createWithContext(reader);
        }
        return new Result<>(tag ? Either.right(TagKey.create(registryKey, id)) : Either.left(ResourceKey.create(registryKey, id)));
    }

    public record Result<T>(Either<ResourceKey<T>, TagKey<T>> unwrap) implements Predicate<Holder<T>> {
        @SuppressWarnings("unchecked")
        public <E> Optional<Result<E>> cast(ResourceKey<? extends Registry<E>> registryKey) {
            boolean same = unwrap.map(key -> key.registry().equals(registryKey.location()), tag -> tag.registry().equals(registryKey));
            return same ? Optional.of((Result<E>) (Result<?>) this) : Optional.empty();
        }

        @Override
        public boolean test(Holder<T> holder) {
            return unwrap.map(key -> holder instanceof Holder.Reference<T> reference && reference.key().equals(key), holder::is);
        }

        public String asPrintable() {
            return unwrap.map(key -> key.location().toString(), tag -> "#" + tag.location());
        }
    }
}
