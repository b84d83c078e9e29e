/*
 * Carries the tank machine-gun trigger state from client to server. It is applied only if the
 * sender is riding a tank and is its controlling passenger.
 */
package com.pelrino.net;

import com.pelrino.entity.TankEntity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/** Controlling passenger sends the tank machine-gun trigger state. */
public class TankMgPacket {

    private final boolean held;

    public TankMgPacket(boolean held) {
        this.held = held;
    }

    public static void encode(TankMgPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.held);
    }

    public static TankMgPacket decode(FriendlyByteBuf buf) {
        return new TankMgPacket(buf.readBoolean());
    }

    public static void handle(TankMgPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;
            Entity vehicle = player.m_20202_();
            // A player riding something other than a tank, or a passenger who is not in control,
            // is ignored, so only the controlling passenger can set the gun's trigger.
            if (vehicle instanceof TankEntity tank && tank.m_6688_() == player) {
                tank.setMgHeld(player, msg.held);
            }
        });
        ctx.setPacketHandled(true);
    }
}
