// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;


/** Integer x/y/z; mutable only through BlockPos.MutableBlockPos. */
public class Vec3i {
    protected int x, y, z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** [getX] */
    public int m_123341_() { return x; }
    /** [getY] */
    public int m_123342_() { return y; }
    /** [getZ] */
    public int m_123343_() { return z; }

    public boolean equals(Object o) {
        return this == o || o instanceof Vec3i v && x == v.x && y == v.y && z == v.z;
    }

    public int hashCode() { return (y + z * 31) * 31 + x; }

    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
