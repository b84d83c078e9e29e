// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.network;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class NetworkHooks {
    /** The packet that makes a client create a modded entity: its type, id and UUID. */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity.m_6095_(), entity.m_19879_(), entity.m_20148_());
    }

    public record SpawnEntity(EntityType<?> type, int id, UUID uuid) implements Packet<ClientGamePacketListener> {
    }
}
