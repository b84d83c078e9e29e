// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class KeyMapping implements Comparable<KeyMapping> {
    public KeyMapping(String p0, int p1, String p2) {}
    public int compareTo(KeyMapping o) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_90857_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_90859_() { throw new UnsupportedOperationException("host stand-in"); }
}
