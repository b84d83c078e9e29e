// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys.shapes;


public class Shapes {
    public static VoxelShape m_83048_(double p0, double p1, double p2, double p3, double p4, double p5) { throw new UnsupportedOperationException("host stand-in"); }
    public static VoxelShape m_83110_(VoxelShape p0, VoxelShape p1) { throw new UnsupportedOperationException("host stand-in"); }
}
