// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

/** Tooltip detail flag passed to appendHoverText. */
public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
