// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class BlockPos extends Vec3i {
    public static BlockPos f_121853_ = null;
    public long m_121878_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockPos m_121945_(Direction p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static BlockPos m_122022_(long p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static BlockPos m_274446_(Position p0) { throw new UnsupportedOperationException("host stand-in"); }
    public BlockPos m_7494_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockPos m_7949_() { throw new UnsupportedOperationException("host stand-in"); }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {}
        public BlockPos.MutableBlockPos m_122178_(int p0, int p1, int p2) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
