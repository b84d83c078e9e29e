package com.pelrino.item;

import com.pelrino.soldier.DivisionOrders;
import com.pelrino.soldier.DivisionSelector;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The command tool for an owned division. Right-click to march the selected division to the
 * targeted position; sneak and right-click to make it fall back. The division is the one stored on
 * the whistle by DivisionSelector, and each use puts the whistle on a short cooldown.
 */
public class CommandWhistleItem extends Item {
    public CommandWhistleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Orders are only issued on the server and for a ServerPlayer; the client side skips
        // straight to the result below.
        if (!level.f_46443_ && player instanceof ServerPlayer sp) {
            int division = DivisionSelector.get(stack, true);
            // Sneaking -> fall back; otherwise advance on the targeted position.
            if (player.m_36341_()) {
                DivisionOrders.signalFallBack(sp);
                // The signal goes out before the order itself, in both branches.
                DivisionOrders.fallBack(sp, division);
            } else {
                // The target is read before signalling, so it reflects where the player was aiming
                // at the moment of use.
                BlockPos target = DivisionOrders.targetOf(sp);
                DivisionOrders.signalAdvance(sp);
                DivisionOrders.march(sp, division, target);
            }
            // The 12-tick cooldown is keyed on this item and is applied on every server-side use,
            // whether advancing or falling back.
            player.m_36335_().m_41524_(this, 12);
            return InteractionResultHolder.m_19092_(stack, false);
        }
        // Passes true on the client and false on the server; the server path above always passes
        // false.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The display name appends the selected division's label in brackets, so the current
        // division shows wherever the name does.
        return Component.m_237115_(m_5671_(stack))
                .m_7220_(Component.m_237113_(" [").m_7220_(DivisionSelector.label(DivisionSelector.get(stack, true)))
                        .m_7220_(Component.m_237113_("]")));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.pelrino.whistle_advance").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.whistle_fallback").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.whistle_keys").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
