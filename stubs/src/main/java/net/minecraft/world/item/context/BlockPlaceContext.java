// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

/** Placing a block: into the clicked block if it is air, else beside the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext ctx) {
        super(ctx.level, ctx.player, ctx.hand, ctx.stack, ctx.hit);
        this.replaceClicked = level.m_8055_(hit.m_82425_()).isAir();
    }

    /** [getClickedPos] the position the block goes to. */
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
    }

    /** [canPlace] the target position holds air. */
    public boolean canPlace() {
        return replaceClicked || level.m_8055_(m_8083_()).isAir();
    }
}
