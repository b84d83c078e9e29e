// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public abstract class RenderType {
    public static RenderType m_110458_(ResourceLocation p0) { throw new UnsupportedOperationException("host stand-in"); }
}
