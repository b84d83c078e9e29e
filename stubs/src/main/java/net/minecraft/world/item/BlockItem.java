// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import net.minecraft.nbt.CompoundTag;

public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
    }
    public static CompoundTag m_186336_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
}
