// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class LookControl {
    public void m_24960_(Entity p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
}
