// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** An item that places its block; registers itself as the block's item (Block.BY_BLOCK). */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // Unlike the host, where the block-to-item mapping is made when items are registered, this
        // stub fills it as each BlockItem is constructed.
        Block.BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    @Override
    protected String getDescriptionId() { return descriptionId("block", ForgeRegistries.BLOCKS.getKey(block)); }

    /** [useOn] places the block. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return place(new BlockPlaceContext(context));
    }

    /** Places the block where the context says: state for placement, BlockEntityTag, setPlacedBy, sound, stack. */
    public InteractionResult place(BlockPlaceContext ctx) {
        if (!ctx.canPlace()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(ctx);
        if (state == null) return InteractionResult.FAIL;
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        if (!level.setBlock(pos, state)) return InteractionResult.FAIL;
        Player player = ctx.m_43723_();
        ItemStack stack = ctx.m_43722_();
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(block)) {
            CompoundTag beTag = m_186336_(stack);
            BlockEntity be = level.m_7702_(pos);
            if (beTag != null && be != null && !level.f_46443_) {
                // Unlike the host, this stub loads the BlockEntityTag as given, without merging it
                // into the block entity's existing data and without the host's refusal for
                // operator-only block entities.
                be.m_142466_(beTag.m_6426_());
                be.m_6596_();
            }
            block.m_6402_(level, pos, placed, player, stack);
        }
        SoundType sound = placed.m_60827_();
        level.m_5594_(player, pos, sound.getPlaceSound(), SoundSource.BLOCKS, (sound.volume + 1.0F) / 2.0F, sound.pitch * 0.8F);
        if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /** [getBlockEntityData] the stack's BlockEntityTag compound or null. */
    public static @Nullable CompoundTag m_186336_(ItemStack stack) { return stack.m_41737_("BlockEntityTag"); }
}
