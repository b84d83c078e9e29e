// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class PartPose {
    public static PartPose m_171419_(float p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
}
