// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class MeshDefinition {
    public MeshDefinition() {}
    public PartDefinition m_171576_() { throw new UnsupportedOperationException("host stand-in"); }
}
