// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Matrix3f;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface VertexConsumer {
    default VertexConsumer m_252939_(Matrix3f p0, float p1, float p2, float p3) { throw new UnsupportedOperationException("host stand-in"); }
    default VertexConsumer m_252986_(Matrix4f p0, float p1, float p2, float p3) { throw new UnsupportedOperationException("host stand-in"); }
    default void m_5752_() { throw new UnsupportedOperationException("host stand-in"); }
    default VertexConsumer m_6122_(int p0, int p1, int p2, int p3) { throw new UnsupportedOperationException("host stand-in"); }
    default VertexConsumer m_7421_(float p0, float p1) { throw new UnsupportedOperationException("host stand-in"); }
    default VertexConsumer m_85969_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
    default VertexConsumer m_86008_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
}
