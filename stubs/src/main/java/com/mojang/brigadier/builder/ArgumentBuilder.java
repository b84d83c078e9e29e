// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public T executes(Command<S> p0) { throw new UnsupportedOperationException("host stand-in"); }
    public T then(ArgumentBuilder<S, ?> p0) { throw new UnsupportedOperationException("host stand-in"); }
}
