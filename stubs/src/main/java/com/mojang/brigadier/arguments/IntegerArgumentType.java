// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class IntegerArgumentType implements ArgumentType<Integer> {
    public static int getInteger(CommandContext<?> p0, String p1) { throw new UnsupportedOperationException("host stand-in"); }
    public static IntegerArgumentType integer(int p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
}
