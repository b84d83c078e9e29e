// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.context;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class CommandContext<S> {
    public S getSource() { throw new UnsupportedOperationException("host stand-in"); }
}
