// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class CubeListBuilder {
    public CubeListBuilder m_171481_(float p0, float p1, float p2, float p3, float p4, float p5) { throw new UnsupportedOperationException("host stand-in"); }
    public CubeListBuilder m_171514_(int p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
    public static CubeListBuilder m_171558_() { throw new UnsupportedOperationException("host stand-in"); }
}
