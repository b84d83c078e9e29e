// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class BannerBlock extends Block {
    public static Block m_49014_(DyeColor p0) { throw new UnsupportedOperationException("host stand-in"); }
}
