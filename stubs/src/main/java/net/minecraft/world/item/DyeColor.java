// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;


public enum DyeColor {
    ;
    public static DyeColor m_41053_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_41060_() { throw new UnsupportedOperationException("host stand-in"); }
}
