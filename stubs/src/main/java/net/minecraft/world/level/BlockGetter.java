// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /** [clip] block ray along the context's segment; MISS at its end if nothing is hit. */
    BlockHitResult m_45547_(ClipContext ctx);

    /** [getBlockEntity] nullable */
    BlockEntity m_7702_(BlockPos pos);

    /** [getBlockState] */
    BlockState m_8055_(BlockPos pos);
}
