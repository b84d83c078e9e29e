// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public abstract class MinecraftServer {
    public ServerLevel m_129783_() { throw new UnsupportedOperationException("host stand-in"); }
}
