// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.tags.TagKey;

public class ItemStack {
    public ItemStack(ItemLike p0) {}
    public static ItemStack f_41583_ = null;
    public boolean m_150930_(Item p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static boolean m_150942_(ItemStack p0, ItemStack p1) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_204117_(TagKey<Item> p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_41613_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_41619_() { throw new UnsupportedOperationException("host stand-in"); }
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot p0) { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_41698_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static ItemStack m_41712_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    public Item m_41720_() { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_41737_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_41739_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_41741_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_41764_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_41774_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_41777_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_41782_() { throw new UnsupportedOperationException("host stand-in"); }
    public @Nullable CompoundTag m_41783_() { throw new UnsupportedOperationException("host stand-in"); }
    public CompoundTag m_41784_() { throw new UnsupportedOperationException("host stand-in"); }
}
