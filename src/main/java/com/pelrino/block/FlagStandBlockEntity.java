package com.pelrino.block;

import com.pelrino.banner.BannerData;
import com.pelrino.init.ModBlockEntities;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Carries the banner of a Flag Stand / Flagpole.
 *
 * The banner design is kept as a copied NBT tag, and its decoded pattern
 * list is cached for rendering.
 */
public class FlagStandBlockEntity extends BlockEntity {

    /**
     * Shared by save, load and the pick-block item tag.
     */
    public static final String TAG_BANNER = "Banner";

    @Nullable
    private CompoundTag banner = null;

    // Pattern cache so the block-entity renderer doesn't re-decode the same NBT every frame.
    @Nullable
    private CompoundTag cachedTag = null;
    @Nullable
    private List<Pair<Holder<BannerPattern>, DyeColor>> cachedPatterns = null;

    public FlagStandBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FLAG_STAND.get(), pos, state);
    }

    public boolean hasBanner() {
        // This is a validity check, not a null check: a stored but invalid tag still counts as no
        // banner.
        return BannerData.isValid(this.banner);
    }

    @Nullable
    public CompoundTag getBanner() {
        return this.banner;
    }

    public void setBanner(@Nullable CompoundTag tag) {
        // Null and invalid tags both clear the banner. The stored tag is a separate object from
        // the caller's.
        this.banner = BannerData.isValid(tag) ? tag.m_6426_() : null;
        this.m_6596_();
        if (this.f_58857_ != null) {
            // 3: notify neighbours and send to clients
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    /** Removes the banner; @return it as an item (empty if there was none). */
    public ItemStack takeBanner() {
        if (!this.hasBanner()) {
            return ItemStack.f_41583_;
        }
        // Converted before clearing, because setBanner(null) drops the field.
        ItemStack stack = BannerData.toStack(this.banner);
        this.setBanner(null);
        return stack;
    }

    /** Cached decode for the pattern layers; null when there is no valid design. */
    @Nullable
    public List<Pair<Holder<BannerPattern>, DyeColor>> getPatterns() {
        if (!this.hasBanner()) {
            return null;
        }
        // Compared against its own copy, so even in-place edits to the tag returned by getBanner
        // trigger a re-decode.
        if (this.cachedPatterns == null || !this.banner.equals(this.cachedTag)) {
            this.cachedTag = this.banner.m_6426_();
            this.cachedPatterns = BannerData.toPatterns(this.banner);
        }
        return this.cachedPatterns;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // With no banner nothing is written, and on load the missing key yields null.
        if (this.hasBanner()) {
            tag.m_128365_(TAG_BANNER, this.banner.m_6426_());
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // 10: compound tag type
        this.banner = tag.m_128425_(TAG_BANNER, 10)
                ? tag.m_128469_(TAG_BANNER).m_6426_() : null;
        // Loaded tags that fail validation are discarded, keeping the rule that banner is null or
        // valid.
        if (!BannerData.isValid(this.banner)) {
            this.banner = null;
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full save data, so clients receive the banner too. With no banner an
        // empty Banner tag (discarded by load) is added: an empty update tag reaches the client as
        // null and loads nothing, which would leave the old banner drawn.
        CompoundTag tag = this.m_187482_();
        if (!this.hasBanner()) {
            tag.m_128365_(TAG_BANNER, new CompoundTag());
        }
        return tag;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public AABB getRenderBoundingBox() {
        // Include the banner, not just the pole.
        BlockPos p = this.f_58858_;
        // 5×3×5 blocks around the pole. This covers the Flagpole flag, which reaches 1.65 to one
        // side, in any facing.
        return new AABB(p.m_123341_() - 2, p.m_123342_(), p.m_123343_() - 2,
                p.m_123341_() + 3, p.m_123342_() + 3, p.m_123343_() + 3);
    }
}
