// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

/** A trident (only its type is read here). */
public class TridentItem extends Item {
    public TridentItem(Item.Properties properties) {
        super(properties);
    }
}
