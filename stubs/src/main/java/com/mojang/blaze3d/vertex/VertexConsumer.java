// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/** Vertex sink; calls chain builder-style, one vertex ends with m_5752_. */
public interface VertexConsumer {
    /** [normal] transformed by the normal matrix */
    VertexConsumer m_252939_(Matrix3f normalMatrix, float x, float y, float z);
    /** [vertex] position transformed by the matrix */
    VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z);
    /** [endVertex] */
    void m_5752_();
    /** [color] RGBA 0-255 */
    VertexConsumer m_6122_(int r, int g, int b, int a);
    /** [uv] */
    VertexConsumer m_7421_(float u, float v);
    /** [uv2] packed light */
    VertexConsumer m_85969_(int light);
    /** [overlayCoords] */
    VertexConsumer m_86008_(int overlay);
}
