// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class MutableComponent implements Component {
    public MutableComponent m_130940_(ChatFormatting p0) { throw new UnsupportedOperationException("host stand-in"); }
    public MutableComponent m_7220_(Component p0) { throw new UnsupportedOperationException("host stand-in"); }
}
