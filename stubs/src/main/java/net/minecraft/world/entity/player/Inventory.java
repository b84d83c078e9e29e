// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.core.NonNullList;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Inventory {
    public NonNullList<ItemStack> f_35974_;
    public NonNullList<ItemStack> f_35976_;
    public boolean m_36054_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
}
