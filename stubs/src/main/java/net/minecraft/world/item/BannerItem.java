// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;


public class BannerItem extends BlockItem {
    public BannerItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    public DyeColor m_40545_() { throw new UnsupportedOperationException("host stand-in"); }
}
