// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, level);
    }

    public void m_32045_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_32055_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_32063_() { throw new UnsupportedOperationException("host stand-in"); }
}
