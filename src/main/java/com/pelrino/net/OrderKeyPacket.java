/*
 * Carries one integer action code from a client keybind to the server. There the handler checks
 * the item in the sender's main hand and applies the action. Division cycling works with either
 * the whistle or the baton: it updates the stack and shows the new division on the action bar.
 * Halt, follow and stance cycling need the whistle. Each sends its signal, then acts on the
 * whistle's selected division.
 */
package com.pelrino.net;

import com.pelrino.item.CommandWhistleItem;
import com.pelrino.item.OfficerBatonItem;
import com.pelrino.soldier.DivisionOrders;
import com.pelrino.soldier.DivisionSelector;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** Keybind actions sent from the client (whistle cycle/halt/follow/stance, baton cycle). */
public class OrderKeyPacket {

    /**
     * Action codes must match what the client sends. The switch below ignores values outside 1 to
     * 3 after the cycling check.
     */
    public static final int CYCLE_DIVISION = 0;
    public static final int HALT = 1;
    public static final int FOLLOW = 2;
    public static final int CYCLE_STANCE = 3;

    private final int action;

    public OrderKeyPacket(int action) {
        this.action = action;
    }

    /**
     * Written as a varint, so codes 0 to 3 each take a single byte.
     */
    public static void encode(OrderKeyPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.action);
    }

    public static OrderKeyPacket decode(FriendlyByteBuf buf) {
        return new OrderKeyPacket(buf.m_130242_());
    }

    public static void handle(OrderKeyPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // The work is queued onto the main server thread because it touches the player, items and
        // soldiers. The packet is marked handled right away, outside the queued task.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;
            ItemStack stack = player.m_21205_();
            boolean whistle = stack.m_41720_() instanceof CommandWhistleItem;
            boolean baton = stack.m_41720_() instanceof OfficerBatonItem;
            // Only the main hand is checked, so holding either item in the offhand does nothing.
            if (!whistle && !baton) return;

            // Division cycling works with both items.
            if (msg.action == CYCLE_DIVISION) {
                // The whistle flag is passed through: true for the whistle, as in the get call
                // below, and false for the baton, as OfficerBatonItem uses.
                int d = DivisionSelector.cycle(stack, whistle);
                player.m_5661_(Component.m_237110_("order.pelrino.selected",
                        DivisionSelector.label(d)), true);
                DivisionOrders.signalStance(player);
                return;
            }

            if (!whistle) return; // everything else is whistle-only
            int d = DivisionSelector.get(stack, true);
            switch (msg.action) {
                case HALT -> {
                    // Each order sends its signal first, then applies the order to the division
                    // read from the whistle.
                    DivisionOrders.signalHalt(player);
                    DivisionOrders.halt(player, d);
                }
                case FOLLOW -> {
                    DivisionOrders.signalFollow(player);
                    DivisionOrders.follow(player, d);
                }
                case CYCLE_STANCE -> {
                    DivisionOrders.signalStance(player);
                    DivisionOrders.cycleStance(player, d);
                }
                default -> {}
            }
        });
        ctx.setPacketHandled(true);
    }
}
