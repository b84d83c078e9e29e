/*
 * Asks the server to reload the sender's main-hand gun; the message has no payload, so its arrival
 * alone is the request. On the server the handler queues work on the main thread, reads the
 * sender's held stack and passes it to tryStartReload on whichever of the five gun classes the
 * item is.
 */
package com.pelrino.net;

import com.pelrino.item.KitbashPistolItem;
import com.pelrino.item.KitbashRevolverItem;
import com.pelrino.item.KitbashRifleItem;
import com.pelrino.item.KitbashShotgunItem;
import com.pelrino.item.KitbashSmgItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** Client asks the server to reload the gun in its main hand. */
public class ReloadPacket {

    public ReloadPacket() {
    }

    /**
     * Nothing is written, and decode reads nothing to match.
     */
    public static void encode(ReloadPacket msg, FriendlyByteBuf buf) {
    }

    public static ReloadPacket decode(FriendlyByteBuf buf) {
        return new ReloadPacket();
    }

    public static void handle(ReloadPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // A null sender ends the queued work before any stack is read.
            if (player == null) return;
            ItemStack stack = player.m_21205_();
            Item item = stack.m_41720_();
            // Each branch hands the very stack read above to the gun. An item matching none of the
            // five classes falls through and nothing happens, and an empty hand counts as such an
            // item.
            if (item instanceof KitbashRifleItem rifle) rifle.tryStartReload(player, stack);
            else if (item instanceof KitbashPistolItem pistol) pistol.tryStartReload(player, stack);
            else if (item instanceof KitbashShotgunItem shotgun) shotgun.tryStartReload(player, stack);
            else if (item instanceof KitbashRevolverItem revolver) revolver.tryStartReload(player, stack);
            else if (item instanceof KitbashSmgItem smg) smg.tryStartReload(player, stack);
        });
        // The packet is marked handled at once, even though the reload itself runs later in the
        // queued work.
        ctx.setPacketHandled(true);
    }
}
