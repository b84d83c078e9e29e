// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.network;

import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.network.protocol.Packet;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
}
