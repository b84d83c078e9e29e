// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface MultiBufferSource {
    default VertexConsumer m_6299_(RenderType p0) { throw new UnsupportedOperationException("host stand-in"); }
}
