// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Standing banner of one base colour. */
public class BannerBlock extends Block {
    private static final Map<DyeColor, Block> BY_COLOR = new EnumMap<>(DyeColor.class);
    private static final VoxelShape SHAPE = Block.m_49796_(4, 0, 4, 12, 16, 12);
    private final DyeColor color;

    public BannerBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
        BY_COLOR.put(color, this);
    }

    /** [byColor] the host's banner block of that colour; null if the host has none. */
    public static Block m_49014_(DyeColor color) {
        return BY_COLOR.get(color);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
}
