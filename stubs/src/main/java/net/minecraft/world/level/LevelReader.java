// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    /** [getHeightmapPos] the position just above the column's surface. */
    BlockPos m_5452_(Heightmap.Types type, BlockPos pos);

    /** [isClientSide] */
    boolean m_5776_();
}
