// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.sounds;


public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;
}
