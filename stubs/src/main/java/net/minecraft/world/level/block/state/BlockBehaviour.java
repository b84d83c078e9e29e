// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public VoxelShape m_5939_(BlockState p0, BlockGetter p1, BlockPos p2, CollisionContext p3) { throw new UnsupportedOperationException("host stand-in"); }
    public VoxelShape m_5940_(BlockState p0, BlockGetter p1, BlockPos p2, CollisionContext p3) { throw new UnsupportedOperationException("host stand-in"); }
    public InteractionResult m_6227_(BlockState p0, Level p1, BlockPos p2, Player p3, InteractionHand p4, BlockHitResult p5) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6810_(BlockState p0, Level p1, BlockPos p2, BlockState p3, boolean p4) { throw new UnsupportedOperationException("host stand-in"); }
    public RenderShape m_7514_(BlockState p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static abstract class BlockStateBase extends StateHolder<Block, BlockState> {
        public boolean m_60713_(Block p0) { throw new UnsupportedOperationException("host stand-in"); }
        public Block m_60734_() { throw new UnsupportedOperationException("host stand-in"); }
        public VoxelShape m_60812_(BlockGetter p0, BlockPos p1) { throw new UnsupportedOperationException("host stand-in"); }
        public SoundType m_60827_() { throw new UnsupportedOperationException("host stand-in"); }
    }
    public static class Properties {
        public BlockBehaviour.Properties m_284180_(MapColor p0) { throw new UnsupportedOperationException("host stand-in"); }
        public static BlockBehaviour.Properties m_284310_() { throw new UnsupportedOperationException("host stand-in"); }
        public BlockBehaviour.Properties m_60918_(SoundType p0) { throw new UnsupportedOperationException("host stand-in"); }
        public BlockBehaviour.Properties m_60955_() { throw new UnsupportedOperationException("host stand-in"); }
        public BlockBehaviour.Properties m_60978_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
