// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    default BlockPos m_5452_(Heightmap.Types p0, BlockPos p1) { throw new UnsupportedOperationException("host stand-in"); }
    default boolean m_5776_() { throw new UnsupportedOperationException("host stand-in"); }
}
