// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

/** The client's own player. */
public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }

    /** [isLocalPlayer] */
    @Override
    public boolean m_7578_() { return true; }
}
