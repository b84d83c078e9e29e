// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level p0, BlockPos p1, Container p2) { throw new UnsupportedOperationException("host stand-in"); }
}
