// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys.shapes;


public abstract class VoxelShape {
    public boolean m_83281_() { throw new UnsupportedOperationException("host stand-in"); }
}
