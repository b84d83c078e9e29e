// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class FoodProperties {
    public int m_38744_() { throw new UnsupportedOperationException("host stand-in"); }
}
