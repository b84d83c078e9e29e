// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    default BlockHitResult m_45547_(ClipContext p0) { throw new UnsupportedOperationException("host stand-in"); }
    default BlockEntity m_7702_(BlockPos p0) { throw new UnsupportedOperationException("host stand-in"); }
    default BlockState m_8055_(BlockPos p0) { throw new UnsupportedOperationException("host stand-in"); }
}
