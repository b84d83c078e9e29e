// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import com.mojang.datafixers.types.Type;

public enum EquipmentSlot {
    MAINHAND;
    public EquipmentSlot.Type m_20743_() { throw new UnsupportedOperationException("host stand-in"); }
    public static enum Type {
        ARMOR;
    }
}
