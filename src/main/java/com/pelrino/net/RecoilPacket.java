/*
 * Sends one shot's view kick from the server to the client as two floats, pitch first. On arrival
 * the handler queues the kick on the receiving thread and hands it to ClientHooks.recoil only on
 * the client dist, so that client class is only reached on the client.
 */
package com.pelrino.net;

import com.pelrino.client.ClientHooks;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Server -> client: view kick of one SMG shot. */
public class RecoilPacket {

    private final float pitchKick;
    private final float yawKick;

    public RecoilPacket(float pitchKick, float yawKick) {
        this.pitchKick = pitchKick;
        this.yawKick = yawKick;
    }

    public static void encode(RecoilPacket msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.pitchKick);
        buf.writeFloat(msg.yawKick);
    }

    public static RecoilPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the first float read becomes pitchKick,
        // matching the order encode writes.
        return new RecoilPacket(buf.readFloat(), buf.readFloat());
    }

    @SuppressWarnings("Convert2MethodRef")
    public static void handle(RecoilPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientHooks.recoil(msg.pitchKick, msg.yawKick)));
        ctx.setPacketHandled(true);
    }
}
