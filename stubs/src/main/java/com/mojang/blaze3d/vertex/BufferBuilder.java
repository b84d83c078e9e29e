// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Recording vertex consumer: every finished vertex lands in {@link #vertices}. */
public class BufferBuilder implements VertexConsumer {
    /** One recorded vertex: transformed position, colour, uv, overlay, light, transformed normal. */
    public record Vertex(float x, float y, float z, int r, int g, int b, int a, float u, float v,
                         int overlay, int light, float nx, float ny, float nz) {}

    /**
     * Unlike Minecraft's BufferBuilder, which writes each vertex into a byte buffer for drawing,
     * this stub only keeps finished vertices here as Vertex records.
     */
    public final List<Vertex> vertices = new ArrayList<>();
    private final Vector3f pos = new Vector3f(), normal = new Vector3f();
    private int r = 255, g = 255, b = 255, a = 255, overlay, light;
    private float u, v;
    private boolean started;

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        if (started) throw new IllegalStateException("previous vertex not ended");
        started = true;
        matrix.transformPosition(x, y, z, pos);
        return this;
    }

    public VertexConsumer m_252939_(Matrix3f normalMatrix, float x, float y, float z) {
        normalMatrix.transform(x, y, z, normal).normalize();
        return this;
    }

    public VertexConsumer m_6122_(int r, int g, int b, int a) {
        this.r = r; this.g = g; this.b = b; this.a = a;
        return this;
    }

    public VertexConsumer m_7421_(float u, float v) {
        this.u = u; this.v = v;
        return this;
    }

    public VertexConsumer m_85969_(int light) {
        this.light = light;
        return this;
    }

    public VertexConsumer m_86008_(int overlay) {
        this.overlay = overlay;
        return this;
    }

    public void m_5752_() {
        if (!started) throw new IllegalStateException("no vertex started");
        vertices.add(new Vertex(pos.x, pos.y, pos.z, r, g, b, a, u, v, overlay, light, normal.x, normal.y, normal.z));
        started = false;
    }
}
