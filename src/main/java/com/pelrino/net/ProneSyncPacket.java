/*
 * Tells a client whether a given player, identified by UUID, is prone. The handler forwards both
 * values to ClientHooks.proneSync on the receiving thread.
 */
package com.pelrino.net;

import com.pelrino.client.ClientHooks;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Server -> client: a player's prone state. */
public class ProneSyncPacket {

    private final UUID player;
    private final boolean prone;

    public ProneSyncPacket(UUID player, boolean prone) {
        this.player = player;
        this.prone = prone;
    }

    public static void encode(ProneSyncPacket msg, FriendlyByteBuf buf) {
        // The UUID is written first and the boolean second; decode reads them back in that same
        // order.
        buf.m_130077_(msg.player);
        buf.writeBoolean(msg.prone);
    }

    public static ProneSyncPacket decode(FriendlyByteBuf buf) {
        return new ProneSyncPacket(buf.m_130259_(), buf.readBoolean());
    }

    @SuppressWarnings("Convert2MethodRef")
    public static void handle(ProneSyncPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // DistExecutor runs the hook only on the client distribution, so ClientHooks is never
        // called on a dedicated server. The nested supplier keeps the client-class reference
        // inside the inner lambda.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientHooks.proneSync(msg.player, msg.prone)));
        ctx.setPacketHandled(true);
    }
}
