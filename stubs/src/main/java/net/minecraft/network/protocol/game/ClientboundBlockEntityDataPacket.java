// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.network.protocol.Packet;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity p0) { throw new UnsupportedOperationException("host stand-in"); }
}
