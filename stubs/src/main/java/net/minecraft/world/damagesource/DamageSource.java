// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class DamageSource {
    public Entity m_7639_() { throw new UnsupportedOperationException("host stand-in"); }
}
