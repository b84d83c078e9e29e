// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(EntityType.PLAYER, level);
    }
    public ServerLevel m_284548_() { throw new UnsupportedOperationException("host stand-in"); }
}
