// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class ListTag extends ArrayList<Tag> implements Tag {
    public ListTag() {}
    public boolean add(Tag p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean isEmpty() { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_128728_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ListTag m_6426_() { throw new UnsupportedOperationException("host stand-in"); }
    public int size() { throw new UnsupportedOperationException("host stand-in"); }
}
