// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft;


public enum ChatFormatting {
    DARK_GRAY, GRAY, GREEN, RED;
}
