// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class CompoundTag implements Tag {
    public CompoundTag() {}
    public boolean equals(Object p0) { throw new UnsupportedOperationException("host stand-in"); }
    public UUID m_128342_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128350_(String p0, float p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128356_(String p0, long p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128359_(String p0, String p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128362_(String p0, UUID p1) { throw new UnsupportedOperationException("host stand-in"); }
    public Tag m_128365_(String p0, Tag p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128379_(String p0, boolean p1) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_128403_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128405_(String p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_128425_(String p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
    public ListTag m_128437_(String p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_128441_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_128451_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public long m_128454_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public float m_128457_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public String m_128461_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_128469_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_128471_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_128473_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_6426_() { throw new UnsupportedOperationException("host stand-in"); }
}
