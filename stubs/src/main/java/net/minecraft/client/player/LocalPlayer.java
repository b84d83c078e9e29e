// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;


public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }
}
