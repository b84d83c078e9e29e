// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.Block;

/** Banner item of a banner block. */
public class BannerItem extends BlockItem {
    public BannerItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /** [getColor] the banner's base colour: the colour whose host banner block this item places. */
    public DyeColor m_40545_() {
        for (DyeColor color : DyeColor.values()) {
            if (BannerBlock.m_49014_(color) == getBlock()) return color;
        }
        throw new IllegalStateException("not a host banner block: " + getBlock());
    }
}
