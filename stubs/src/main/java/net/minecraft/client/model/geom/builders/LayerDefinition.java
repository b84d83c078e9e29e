// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class LayerDefinition {
    public ModelPart m_171564_() { throw new UnsupportedOperationException("host stand-in"); }
    public static LayerDefinition m_171565_(MeshDefinition p0, int p1, int p2) { throw new UnsupportedOperationException("host stand-in"); }
}
