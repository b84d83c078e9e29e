// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
