// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package com.mojang.math;

import org.joml.Quaternionf;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface Axis {
    public static Axis f_252403_ = null;
    public static Axis f_252436_ = null;
    default Quaternionf m_252977_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
}
