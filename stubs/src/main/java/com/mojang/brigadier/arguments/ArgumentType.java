// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    /** Number of space-separated words this argument consumes. */
    default int wordCount() { return 1; }

    /** Parses exactly {@link #wordCount()} words. */
    T parse(String[] words) throws CommandSyntaxException;
}
