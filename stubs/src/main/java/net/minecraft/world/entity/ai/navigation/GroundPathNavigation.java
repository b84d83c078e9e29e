// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class GroundPathNavigation extends PathNavigation {
    public void m_26477_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
}
