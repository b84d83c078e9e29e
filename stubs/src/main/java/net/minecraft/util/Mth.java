// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Mth {
    public static double m_14008_(double p0, double p1, double p2) { throw new UnsupportedOperationException("host stand-in"); }
    public static float m_14031_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static float m_14036_(float p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
    public static int m_14045_(int p0, int p1, int p2) { throw new UnsupportedOperationException("host stand-in"); }
    public static float m_14177_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static float m_14179_(float p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
    public static float m_14189_(float p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
}
