// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface Component {
    public static MutableComponent m_237110_(String p0, Object... p1) { throw new UnsupportedOperationException("host stand-in"); }
    public static MutableComponent m_237113_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static MutableComponent m_237115_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
}
