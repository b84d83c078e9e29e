// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public abstract class MinecraftServer {
    private ServerLevel overworld;
    public long tickCount;

    public MinecraftServer() {}

    public void setOverworld(ServerLevel level) {
        this.overworld = level;
    }

    /** [overworld] */
    public ServerLevel m_129783_() {
        return overworld;
    }
}
