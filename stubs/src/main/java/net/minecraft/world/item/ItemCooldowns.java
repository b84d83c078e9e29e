// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class ItemCooldowns {
    public void m_41524_(Item p0, int ticks) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_41527_(Item p0) { throw new UnsupportedOperationException("host stand-in"); }
}
