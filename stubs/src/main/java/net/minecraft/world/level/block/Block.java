// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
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
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    /** Block -> its item; filled by BlockItem. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /** [stateDefinition] */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.create(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    /** [box] shape from 0..16 pixel coordinates. */
    public static VoxelShape m_49796_(double x0, double y0, double z0, double x1, double y1, double z1) {
        return Shapes.m_83048_(x0 / 16, y0 / 16, z0 / 16, x1 / 16, y1 / 16, z1 / 16);
    }

    /** [popResource] drops the stack as an item entity near the block centre (server only), with the default pick-up delay. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // There is no block-drop game rule check here; Minecraft's popResource also skips the drop
        // when that rule is off.
        if (level.f_46443_ || stack.m_41619_()) return;
        double x = pos.m_123341_() + 0.5 + (level.random.m_188500_() - 0.5) * 0.5;
        double y = pos.m_123342_() + 0.5 + (level.random.m_188500_() - 0.5) * 0.5 - 0.125;
        double z = pos.m_123343_() + 0.5 + (level.random.m_188500_() - 0.5) * 0.5;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        item.setPickUpDelay(10);
        level.m_7967_(item);
    }

    /** [registerDefaultState] */
    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    /** [defaultBlockState] */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** [getStateForPlacement] */
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    /** [setPlacedBy] */
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    /** [getCloneItemStack] */
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /** [createBlockStateDefinition] */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** The block's item, null if it has none. */
    public Item asItem() {
        // Minecraft gives the air item, not null, for a block without an item.
        return BY_BLOCK.get(this);
    }
}
