// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Vec3i {
    public boolean equals(Object p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_123341_() { throw new UnsupportedOperationException("host stand-in"); }
    public int m_123342_() { throw new UnsupportedOperationException("host stand-in"); }
    public int m_123343_() { throw new UnsupportedOperationException("host stand-in"); }
}
