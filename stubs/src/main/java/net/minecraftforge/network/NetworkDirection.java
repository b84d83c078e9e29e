// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT;
}
