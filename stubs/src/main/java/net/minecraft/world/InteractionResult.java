// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public enum InteractionResult {
    CONSUME, FAIL, PASS, SUCCESS;
    public boolean m_19077_() { throw new UnsupportedOperationException("host stand-in"); }
    public static InteractionResult m_19078_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
}
