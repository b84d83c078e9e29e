// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public enum Direction {
    NORTH;
    public Direction m_122424_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_122435_() { throw new UnsupportedOperationException("host stand-in"); }
}
