// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Parses one word into an int bounded by min and max; unlike Brigadier, which reads a
 * StringReader, it takes split words.
 */
public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int min, max;

    private IntegerArgumentType(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String[] words) throws CommandSyntaxException {
        int value;
        try {
            value = Integer.parseInt(words[0]);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("not a whole number: " + words[0]);
        }
        if (value < min) throw new CommandSyntaxException(value + " is below the lowest allowed, " + min);
        if (value > max) throw new CommandSyntaxException(value + " is above the highest allowed, " + max);
        return value;
    }
}
