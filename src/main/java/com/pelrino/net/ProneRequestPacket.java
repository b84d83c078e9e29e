/*
 * Carries a single boolean from client to server asking to enter or leave prone, and passes it to
 * ProneManager on the server thread for the sending player.
 */
package com.pelrino.net;

import com.pelrino.prone.ProneManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Client asks the server to change its prone state. */
public class ProneRequestPacket {

    private final boolean prone;

    public ProneRequestPacket(boolean prone) {
        this.prone = prone;
    }

    public static void encode(ProneRequestPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.prone);
    }

    public static ProneRequestPacket decode(FriendlyByteBuf buf) {
        return new ProneRequestPacket(buf.readBoolean());
    }

    public static void handle(ProneRequestPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            // A null sender is ignored. Otherwise the requested state goes to
            // ProneManager.serverSetProne as sent, and that call decides what happens to the
            // player.
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                ProneManager.serverSetProne(player, msg.prone);
            }
        });
        ctx.setPacketHandled(true);
    }
}
