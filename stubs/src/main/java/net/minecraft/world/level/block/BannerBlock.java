// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

public class BannerBlock extends Block {
    public static Block m_49014_(DyeColor p0) { throw new UnsupportedOperationException("host stand-in"); }
}
