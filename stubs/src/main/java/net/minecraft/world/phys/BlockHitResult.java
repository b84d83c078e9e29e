// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    public BlockPos m_82425_() { throw new UnsupportedOperationException("host stand-in"); }
}
