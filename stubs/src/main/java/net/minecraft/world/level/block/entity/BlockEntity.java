// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.extensions.IForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.network.protocol.Packet;

public abstract class BlockEntity implements ICapabilityProvider, IForgeBlockEntity {
    private final BlockEntityType<?> type;
    /** [level] */
    protected Level f_58857_;
    /** [worldPosition] */
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
    }

    /** The block's own box: its collision shape's bounds, or the unit cube. */
    public AABB getRenderBoundingBox() {
        BlockPos p = f_58858_;
        VoxelShape shape = f_58857_ == null ? null : blockState.m_60812_(f_58857_, p);
        AABB b = shape == null || shape.m_83281_() ? new AABB(0, 0, 0, 1, 1, 1) : shape.bounds();
        return new AABB(b.f_82288_ + p.m_123341_(), b.f_82289_ + p.m_123342_(), b.f_82290_ + p.m_123343_(),
                b.f_82291_ + p.m_123341_(), b.f_82292_ + p.m_123342_(), b.f_82293_ + p.m_123343_());
    }

    /** [load] */
    public void m_142466_(CompoundTag tag) {
    }

    /** [saveAdditional] */
    protected void m_183515_(CompoundTag tag) {
    }

    /** [saveWithoutMetadata] */
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** [getUpdatePacket] none by default. */
    public Packet<ClientGamePacketListener> m_58483_() {
        return null;
    }

    /** Client side: applies an update packet (Forge default: load its tag). */
    public void onDataPacket(ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.getTag();
        if (tag != null) m_142466_(tag);
    }

    /** [getBlockPos] */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** [getBlockState] */
    public BlockState m_58900_() {
        return blockState;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    /** [getLevel] */
    public Level m_58904_() {
        return f_58857_;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    /** [getUpdateTag] empty by default. */
    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    /** [setChanged] the host keeps no chunk save state, so there is nothing to flag. */
    public void m_6596_() {
    }

    public void setRemoved() {
        this.removed = true;
    }
}
