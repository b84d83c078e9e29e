// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.multiplayer;

/** The client side's level. */
public class ClientLevel extends net.minecraft.world.level.Level {
    public ClientLevel() {
        super(true);
    }
}
