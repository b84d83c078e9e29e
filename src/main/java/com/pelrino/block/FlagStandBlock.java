package com.pelrino.block;

import com.pelrino.banner.BannerData;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The "Flag Stand": a pole that carries a banner.
 *
 * Behaviour (kept on the base so {@link FlagpoleBlock} inherits it):
 * <ul>
 *   <li>right-click with a banner → its design goes on the pole, the old
 *       design (if any) pops out; right-click a pole that carries a banner
 *       with a bare hand → the banner comes off and goes to the player;</li>
 *   <li>placing while holding a banner in the off hand copies that banner
 *       onto the pole.</li>
 * </ul>
 */
public class FlagStandBlock extends BaseEntityBlock {

    /**
     * The only state property: the outline boxes and the toWorld rotation both depend on it.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /** The pole shape, two blocks tall. */
    private static final VoxelShape POLE_SHAPE =
            Block.m_49796_(5.5D, 0.0D, 5.5D, 10.5D, 32.0D, 10.5D);

    public FlagStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /** Shared properties for both rungs. */
    public static BlockBehaviour.Properties defaultProperties() {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_60978_(1.5F)
                .m_60918_(SoundType.f_56736_)
                .m_60955_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces the placing player.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    // ------------------------------------------------------------------
    // Boxes in local space, centred on the block: x across the banner,
    // y up, z through it. toWorld() rotates them by FACING.
    // ------------------------------------------------------------------

    /**
     * Selection area for a Flag Stand: y ∈ [0, 1], x ∈ [−0.5, 0.5],
     * z ∈ [−0.1, 0.22].
     */
    protected AABB[] localSelectionBoxes() {
        // The depth is asymmetric, 0.10 in front of the centre line and 0.22 behind it. This box
        // spans the full block width, so after rotation it fills x or z from 0 to 1.
        return new AABB[]{ new AABB(-0.5,  0.0, -0.10, 0.5,  1.0, 0.22) };
    }

    /**
     * Click box — wider and taller than the selection area so the banner
     * is easy to hit.
     */
    public AABB[] localInteractBoxes() {
        // Spans 1.8 across and 2.3 tall, so it reaches past the block's own cell and above the
        // 2.0-tall pole. These boxes are never added to the outline shape.
        return new AABB[] { new AABB(-0.90D, 0.0D, -0.10D, 0.90D, 2.30D, 0.22D) };
    }

    /** Rotates a local-space box by the facing and places it around the centre of the block at origin. */
    public static AABB toWorld(AABB local, Direction facing, BlockPos origin) {
        // Rotate the four horizontal corners about the block centre by the facing's yaw.
        double theta = Math.toRadians(-facing.m_122435_());
        // Worked example at a yaw of 90: theta is −π/2, so cos is 0 and sin is −1. The corner
        // (0.5, 0.22) maps to x = −0.22, z = 0.5.
        double cos = Math.cos(theta);
        double sin = Math.sin(theta);
        double[] xs = new double[4];
        double[] zs = new double[4];
        // All four corners are rotated because any of them can become the new extreme. For
        // right-angle yaws the bounding box is still exact.
        double[] lx = {local.f_82288_, local.f_82291_, local.f_82288_, local.f_82291_};
        double[] lz = {local.f_82290_, local.f_82290_, local.f_82293_, local.f_82293_};
        for (int i = 0; i < 4; i++) {
            xs[i] = lx[i] * cos + lz[i] * sin;
            zs[i] = -lx[i] * sin + lz[i] * cos;
        }
        // The rotation is about the vertical axis, so only x and z are re-bounded. The y range is
        // copied unchanged below.
        double minX = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
        double maxX = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
        double minZ = Math.min(Math.min(zs[0], zs[1]), Math.min(zs[2], zs[3]));
        double maxZ = Math.max(Math.max(zs[0], zs[1]), Math.max(zs[2], zs[3]));
        // The 0.5 offsets put local (0, 0) on the block centre. For example, local x 0.5 at origin
        // x 10 gives a world x of 11.0.
        return new AABB(origin.m_123341_() + 0.5 + minX, origin.m_123342_() + local.f_82289_,
                origin.m_123343_() + 0.5 + minZ,
                origin.m_123341_() + 0.5 + maxX, origin.m_123342_() + local.f_82292_,
                origin.m_123343_() + 0.5 + maxZ);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level,
                              BlockPos pos, CollisionContext context) {
        // Outline: the pole plus the rotated selection boxes.
        VoxelShape shape = POLE_SHAPE;
        Direction facing = state.m_61143_(FACING);
        for (AABB local : localSelectionBoxes()) {
            // Built at the fixed BlockPos.f_121853_ rather than at pos, because the shape is
            // returned for the block as a whole.
            AABB w = toWorld(local, facing, BlockPos.f_121853_);
            shape = Shapes.m_83110_(shape, Shapes.m_83048_(w.f_82288_, w.f_82289_, w.f_82290_, w.f_82291_, w.f_82292_, w.f_82293_));
        }
        return shape;
    }

    /** Only the pole itself collides. */
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level,
                              BlockPos pos, CollisionContext context) {
        // The banner never blocks movement, even though its outline is wider.
        return POLE_SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FlagStandBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        return interact(level, pos, player, player.m_21120_(hand));
    }

    /**
     * True iff {@code interact} would act on the held stack: a banner, or a
     * bare hand while the pole carries a banner.
     */
    public static boolean wouldInteract(Level level, BlockPos pos, ItemStack held) {
        // Must mirror the branch conditions in interact. A missing block entity, or one of another
        // type, never counts.
        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof FlagStandBlockEntity)) {
            return false;
        }
        return held.m_41720_() instanceof BannerItem
                || (held.m_41619_() && ((FlagStandBlockEntity) be).hasBanner());
    }

    /** Banner give/take on the pole. */
    public static InteractionResult interact(Level level, BlockPos pos,
                                             Player player, ItemStack held) {
        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof FlagStandBlockEntity stand)) {
            return InteractionResult.PASS;
        }
        // The banner branch is tested first, so holding a banner swaps designs even when the pole
        // already carries one.
        if (held.m_41720_() instanceof BannerItem) {
            if (!level.f_46443_) {
                // Copy exactly the held banner's design; swap out the old.
                CompoundTag design = BannerData.fromStack(held);
                // The old banner is taken before the new one is set, so it comes back as an item
                // instead of being overwritten. If the pole was empty, this is an empty stack that
                // giveOrDrop ignores.
                ItemStack old = stand.takeBanner();
                stand.setBanner(design);
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                giveOrDrop(player, level, pos, old);
                level.m_5594_(null, pos, SoundEvents.f_11675_, SoundSource.BLOCKS, 0.8F, 1.0F);
            }
            // Both sides return the same decision. Only the guarded branch above changes the pole,
            // the stack or the inventory.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // A bare hand on an empty pole falls through to PASS.
        if (held.m_41619_() && stand.hasBanner()) {
            if (!level.f_46443_) {
                giveOrDrop(player, level, pos, stand.takeBanner());
                level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 0.8F, 1.0F);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    /** Hands the banner over, dropping it above the block if the inventory is full. */
    private static void giveOrDrop(Player player, Level level, BlockPos pos, ItemStack stack) {
        // An empty stack is the takeBanner result for a pole without a banner.
        if (stack.m_41619_()) {
            return;
        }
        if (!player.m_150109_().m_36054_(stack)) {
            // Dropped at the position above the block when the inventory does not take it.
            Block.m_49840_(level, pos.m_7494_(), stack);
        }
    }

    /** Hold a banner in the off hand, place the pole → it wears that banner. */
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state,
                        @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // Off-hand copying needs a Player. Other placers are ignored.
        if (level.f_46443_ || !(placer instanceof Player)) {
            return;
        }
        BlockEntity be = level.m_7702_(pos);
        // A banner already present, for example one placed from a pick-block stack's
        // BlockEntityTag, is kept, and the off-hand banner stays untouched.
        if (!(be instanceof FlagStandBlockEntity stand) || stand.hasBanner()) {
            return;
        }
        Player player = (Player) placer;
        ItemStack offhand = player.m_21206_();
        if (offhand.m_41720_() instanceof BannerItem) {
            stand.setBanner(BannerData.fromStack(offhand));
            if (!player.m_150110_().f_35937_) {
                offhand.m_41774_(1);
            }
        }
    }

    /** Breaking the pole drops its banner. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos,
                        BlockState newState, boolean isMoving) {
        // Skipped when the new state is the same block, so a state-only change keeps the banner.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof FlagStandBlockEntity) {
                // takeBanner also clears the entity, so the banner cannot be dropped a second
                // time.
                ItemStack banner = ((FlagStandBlockEntity) be).takeBanner();
                if (!banner.m_41619_()) {
                    Block.m_49840_(level, pos, banner);
                }
            }
        }
        // The banner is handled before super, while the block entity can still be read at pos.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    /** Pick-block carries the banner along in the item's BlockEntityTag. */
    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        ItemStack stack = super.m_7397_(level, pos, state);
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof FlagStandBlockEntity && ((FlagStandBlockEntity) be).hasBanner()) {
            // Uses the same key that the block entity reads on load.
            stack.m_41698_("BlockEntityTag")
                    .m_128365_(FlagStandBlockEntity.TAG_BANNER, ((FlagStandBlockEntity) be).getBanner().m_6426_());
        }
        return stack;
    }
}
