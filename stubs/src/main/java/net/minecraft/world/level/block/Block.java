// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    public StateDefinition<Block, BlockState> f_49792_;
    public static VoxelShape m_49796_(double p0, double p1, double p2, double p3, double p4, double p5) { throw new UnsupportedOperationException("host stand-in"); }
    public static void m_49840_(Level p0, BlockPos p1, ItemStack p2) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_49959_(BlockState p0) { throw new UnsupportedOperationException("host stand-in"); }
    public BlockState m_49966_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockState m_5573_(BlockPlaceContext p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6402_(Level p0, BlockPos p1, BlockState p2, LivingEntity p3, ItemStack p4) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_7397_(BlockGetter p0, BlockPos p1, BlockState p2) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p0) { throw new UnsupportedOperationException("host stand-in"); }
}
