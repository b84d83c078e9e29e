/*
 * Turns the baton into a division command tool, with every change made on the server. Hitting a
 * soldier assigns it to the division stored on the stack, or to division 0 while sneaking. Using
 * the baton on a container toggles an ammo depot. Using it on any other block sets the selected
 * division's fallback point, or clears it while sneaking. The item's name shows the selected
 * division in brackets, and its tooltip lists these controls.
 */
package com.pelrino.item;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.soldier.DivisionOrders;
import com.pelrino.soldier.DivisionSelector;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Right-click a soldier to assign its division. Used on a block it sets or clears the
 * division's fallback point; used on a container it toggles the ammo depot.
 */
public class OfficerBatonItem extends Item {

    public OfficerBatonItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Non-soldiers get PASS so other interactions can still run. On the client the call
        // returns SUCCESS early, so only the server changes the soldier.
        if (!(target instanceof SoldierEntity soldier)) return InteractionResult.PASS;
        if (player.m_9236_().f_46443_) return InteractionResult.SUCCESS;
        // An unowned soldier is claimed by the first player who uses a baton on it, so the
        // ownership check below then passes for that player.
        if (soldier.getOwnerId() == null) soldier.setOwner(player);
        if (!soldier.isOwnedBy(player)) {
            player.m_5661_(Component.m_237115_("message.pelrino.soldier_not_yours")
                    .m_130940_(ChatFormatting.RED), true);
            return InteractionResult.CONSUME;
        }
        // Sneaking always assigns division 0: with division 3 selected, a sneaking click still
        // sets 0. The false flag is the one this baton passes everywhere, while the whistle path
        // in OrderKeyPacket passes true.
        int d = player.m_36341_() ? 0 : DivisionSelector.get(stack, false);
        soldier.setDivision(d);
        soldier.m_5496_(SoundEvents.f_11675_, 1.0f, 1.2f);
        player.m_5661_(Component.m_237110_("message.pelrino.soldier_assigned",
                DivisionSelector.label(d)), true);
        return InteractionResult.CONSUME;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        Player player = ctx.m_43723_();
        // Client calls, and users that are not server players, get SUCCESS with no change, so the
        // DivisionOrders calls below always receive a ServerPlayer.
        if (level.f_46443_ || !(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;

        // Clicking a container: sneak to toggle it as the ammo depot, otherwise show a hint.
        if (DivisionOrders.isContainer(level, ctx.m_8083_())) {
            if (player.m_36341_()) {
                DivisionOrders.toggleAmmoDepot(sp, ctx.m_8083_());
                level.m_5594_(null, ctx.m_8083_(), SoundEvents.f_11745_, SoundSource.PLAYERS, 0.8f, 1.2f);
            } else {
                player.m_5661_(Component.m_237115_("order.pelrino.depot_hint"), true);
            }
            return InteractionResult.CONSUME;
        }

        int d = DivisionSelector.get(ctx.m_43722_(), false);
        // The fallback point is the block beside the clicked face, not the clicked block itself:
        // clicking the top of a block at y=64 stores y=65.
        BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
        if (player.m_36341_()) {
            DivisionOrders.clearFallbackPoint(sp, d);
        } else {
            DivisionOrders.setFallbackPoint(sp, d, pos);
        }
        // The same sound plays whether the point was set or cleared, at the stored position.
        level.m_5594_(null, pos, SoundEvents.f_12088_, SoundSource.PLAYERS, 0.8f, 1.1f);
        return InteractionResult.CONSUME;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // Builds the name from the translated base name plus a literal " [label]" suffix, where
        // the label is that of the division currently stored on the stack.
        return Component.m_237115_(m_5671_(stack))
                .m_7220_(Component.m_237113_(" [")
                        .m_7220_(DivisionSelector.label(DivisionSelector.get(stack, false)))
                        .m_7220_(Component.m_237113_("]")));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds four fixed translated lines regardless of stack or level. The three usage lines are
        // gray and the key-hint line is dark gray.
        tooltip.add(Component.m_237115_("tooltip.pelrino.baton_assign").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.baton_fallback").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.baton_depot").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.baton_keys").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
