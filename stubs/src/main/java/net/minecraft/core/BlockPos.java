// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;


public class BlockPos extends Vec3i {
    /** [ZERO] */
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    // Packed as the host does: x in the top 26 bits, z in the next 26, y in the low 12.
    private static final int BITS_XZ = 26, BITS_Y = 12;

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    /** [asLong] */
    public long m_121878_() {
        long mxz = (1L << BITS_XZ) - 1, my = (1L << BITS_Y) - 1;
        return (x & mxz) << (BITS_XZ + BITS_Y) | (z & mxz) << BITS_Y | (y & my);
    }

    /** [of] the position packed by asLong */
    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> (BITS_XZ + BITS_Y)), (int) (packed << (64 - BITS_Y) >> (64 - BITS_Y)),
                (int) (packed << BITS_XZ >> (64 - BITS_XZ)));
    }

    /** [containing] the block a point lies in */
    public static BlockPos m_274446_(Position p) {
        return new BlockPos((int) Math.floor(p.x()), (int) Math.floor(p.y()), (int) Math.floor(p.z()));
    }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    /** [relative] */
    public BlockPos m_121945_(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }

    /** [above] */
    public BlockPos m_7494_() { return offset(0, 1, 0); }

    /** [immutable] */
    public BlockPos m_7949_() { return this; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        /** [set] */
        public BlockPos.MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
