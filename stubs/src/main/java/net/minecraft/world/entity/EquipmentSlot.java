// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

/** An equipment slot: the two hands and the four armour pieces. */
public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2), HEAD(Type.ARMOR, 3);

    private final Type type;
    private final int index;

    EquipmentSlot(Type type, int index) {
        this.type = type;
        this.index = index;
    }

    /** [getType] */ public EquipmentSlot.Type m_20743_() { return type; }

    /** Index within its group (hands 0-1, armour feet..head 0-3). */
    public int getIndex() { return index; }

    public static enum Type {
        HAND, ARMOR;
    }
}
