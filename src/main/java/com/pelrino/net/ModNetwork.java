/*
 * Creates the mod's single Forge SimpleChannel and registers each packet type on it with its
 * encoder, decoder and handler. Message ids come from a counter that goes up by one per
 * registration. Client and server must therefore run register once and in the same order for the
 * ids to match. The last two packets are limited to server-to-client delivery; the other six carry
 * no direction limit.
 */
package com.pelrino.net;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** Network channel and packet registration. */
public class ModNetwork {

    /**
     * Both sides report this string on connection. Client and server accept each other only when
     * the strings are exactly equal, so a peer with a different value is rejected.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("pelrino", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * The next discriminator id starts at 0 and is shared by all registrations. Inserting a packet
     * in the middle shifts the ids of every later one, and calling register twice would give
     * duplicate types new ids.
     */
    private static int nextId = 0;

    public static void register() {
        CHANNEL.registerMessage(nextId++,
                ReloadPacket.class,
                ReloadPacket::encode,
                ReloadPacket::decode,
                ReloadPacket::handle);
        CHANNEL.registerMessage(nextId++,
                TankFirePacket.class,
                TankFirePacket::encode,
                TankFirePacket::decode,
                TankFirePacket::handle);
        CHANNEL.registerMessage(nextId++,
                TankMgPacket.class,
                TankMgPacket::encode,
                TankMgPacket::decode,
                TankMgPacket::handle);
        CHANNEL.registerMessage(nextId++,
                SmgTriggerPacket.class,
                SmgTriggerPacket::encode,
                SmgTriggerPacket::decode,
                SmgTriggerPacket::handle);
        CHANNEL.registerMessage(nextId++,
                ProneRequestPacket.class,
                ProneRequestPacket::encode,
                ProneRequestPacket::decode,
                ProneRequestPacket::handle);
        CHANNEL.registerMessage(nextId++,
                OrderKeyPacket.class,
                OrderKeyPacket::encode,
                OrderKeyPacket::decode,
                OrderKeyPacket::handle);
        // This packet and RecoilPacket may only travel from server to client; the channel refuses
        // them in the other direction.
        CHANNEL.registerMessage(nextId++,
                ProneSyncPacket.class,
                ProneSyncPacket::encode,
                ProneSyncPacket::decode,
                ProneSyncPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(nextId++,
                RecoilPacket.class,
                RecoilPacket::encode,
                RecoilPacket::decode,
                RecoilPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
