// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.sounds;


public enum SoundSource {
    BLOCKS, NEUTRAL, PLAYERS;
}
