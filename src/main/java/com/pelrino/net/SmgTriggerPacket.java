/*
 * Carries the SMG trigger state, pressed or released, from client to server. On the server thread
 * it is passed to KitbashSmgItem.setTrigger for the sending player.
 */
package com.pelrino.net;

import com.pelrino.item.KitbashSmgItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client tells the server the SMG trigger state. */
public class SmgTriggerPacket {

    private final boolean held;

    public SmgTriggerPacket(boolean held) {
        this.held = held;
    }

    public static void encode(SmgTriggerPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.held);
    }

    public static SmgTriggerPacket decode(FriendlyByteBuf buf) {
        return new SmgTriggerPacket(buf.readBoolean());
    }

    public static void handle(SmgTriggerPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                // Only honour the request while actually holding the SMG.
                KitbashSmgItem.setTrigger(player,
                        msg.held && player.m_21205_().m_41720_() instanceof KitbashSmgItem);
            }
        });
        ctx.setPacketHandled(true);
    }
}
