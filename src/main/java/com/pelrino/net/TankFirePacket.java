/*
 * Asks the server to fire the cannon of the tank the sender rides; the packet carries no data. On
 * the server the handler queues the check on the main thread and calls tryFire only when the
 * sender's vehicle is a TankEntity whose m_6688_() is that same player.
 */
package com.pelrino.net;

import com.pelrino.entity.TankEntity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/** Controlling passenger asks the tank to fire its cannon. */
public class TankFirePacket {

    public TankFirePacket() {
    }

    public static void encode(TankFirePacket msg, FriendlyByteBuf buf) {
    }

    public static TankFirePacket decode(FriendlyByteBuf buf) {
        return new TankFirePacket();
    }

    public static void handle(TankFirePacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;
            Entity vehicle = player.m_20202_();
            // A rider that m_6688_() does not return is ignored, so only one passenger can fire.
            if (vehicle instanceof TankEntity tank && tank.m_6688_() == player) {
                tank.tryFire(player);
            }
        });
        ctx.setPacketHandled(true);
    }
}
