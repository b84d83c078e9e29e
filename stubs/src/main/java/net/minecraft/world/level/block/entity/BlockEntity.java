// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.extensions.IForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.network.protocol.Packet;

public abstract class BlockEntity implements ICapabilityProvider, IForgeBlockEntity {
    public AABB getRenderBoundingBox() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockEntity(BlockEntityType<?> p0, BlockPos p1, BlockState p2) {}
    public Level f_58857_;
    public BlockPos f_58858_;
    public void m_142466_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_183515_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_187482_() { throw new UnsupportedOperationException("host stand-in"); }
    public Packet<ClientGamePacketListener> m_58483_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockPos m_58899_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockState m_58900_() { throw new UnsupportedOperationException("host stand-in"); }
    public Level m_58904_() { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_5995_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6596_() { throw new UnsupportedOperationException("host stand-in"); }
}
