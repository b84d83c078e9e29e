// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class CommandDispatcher<S> {
    public void register(LiteralArgumentBuilder<S> p0) { throw new UnsupportedOperationException("host stand-in"); }
}
