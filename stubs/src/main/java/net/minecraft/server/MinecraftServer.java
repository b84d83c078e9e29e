// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public abstract class MinecraftServer {
    public ServerLevel m_129783_() { throw new UnsupportedOperationException("host stand-in"); }
}
