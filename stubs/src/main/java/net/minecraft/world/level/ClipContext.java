// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
    private final Vec3 from, to;
    private final ClipContext.Block block;
    private final ClipContext.Fluid fluid;
    private final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.entity = entity;
    }

    public Vec3 getFrom() { return from; }

    public Vec3 getTo() { return to; }

    /** The shape the ray collides with at that block. */
    public VoxelShape getBlockShape(BlockState state, BlockGetter level, BlockPos pos) {
        // The entity is ignored here, unlike Minecraft, which fetches both shapes in that entity's
        // collision context.
        return block == Block.COLLIDER ? state.m_60812_(level, pos) : state.getShape(level, pos);
    }

    public static enum Block {
        COLLIDER, OUTLINE;
    }

    public static enum Fluid {
        NONE;
    }
}
