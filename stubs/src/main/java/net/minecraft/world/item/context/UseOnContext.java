// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** Using an item on a block face: who, with what, where. */
public class UseOnContext {
    protected final Level level;
    @Nullable protected final Player player;
    protected final InteractionHand hand;
    protected final ItemStack stack;
    protected final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this(player.m_9236_(), player, hand, player.m_21120_(hand), hit);
    }

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    /** [getClickedPos] */
    public BlockPos m_8083_() { return hit.m_82425_(); }

    /** [getClickedFace] */
    public Direction m_43719_() { return hit.getDirection(); }

    /** [getItemInHand] */
    public ItemStack m_43722_() { return stack; }

    /** [getPlayer] null when no player uses it. */
    public @Nullable Player m_43723_() { return player; }

    /** [getLevel] */
    public Level m_43725_() { return level; }

    /** [getHorizontalDirection] the way the player faces; north without a player. */
    public Direction m_8125_() { return player == null ? Direction.NORTH : Direction.fromYRot(player.m_146908_()); }
}
