// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import com.mojang.datafixers.types.Type;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public abstract class HitResult {
    public HitResult.Type m_6662_() { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82450_() { throw new UnsupportedOperationException("host stand-in"); }
    public static enum Type {
        BLOCK, MISS;
    }
}
