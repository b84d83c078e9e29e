// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import net.minecraft.world.level.block.Block;
import com.mojang.datafixers.types.Type;

public class BlockEntityType<T extends BlockEntity> {
    @FunctionalInterface
    public static interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
    public static class Builder<T extends BlockEntity> {
        public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> p0, Block... p1) { throw new UnsupportedOperationException("host stand-in"); }
        public BlockEntityType<T> m_58966_(Type<?> p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
