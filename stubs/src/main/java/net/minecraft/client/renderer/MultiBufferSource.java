// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** Source of vertex buffers per render type. */
public interface MultiBufferSource {
    /** [getBuffer] */
    VertexConsumer m_6299_(RenderType type);

    /** Recording source: one BufferBuilder per render type, in first-use order. */
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        public VertexConsumer m_6299_(RenderType type) {
            return buffers.computeIfAbsent(type, t -> new BufferBuilder());
        }

        /** The recorded buffer for a render type, null if nothing asked for it. */
        public BufferBuilder get(RenderType type) {
            return buffers.get(type);
        }

    }
}
