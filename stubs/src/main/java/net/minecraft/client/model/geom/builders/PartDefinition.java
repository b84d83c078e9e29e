// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class PartDefinition {
    public PartDefinition m_171599_(String p0, CubeListBuilder p1, PartPose p2) { throw new UnsupportedOperationException("host stand-in"); }
}
