// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;


public class SwordItem extends Item {
    public SwordItem(Item.Properties properties) {
        super(properties);
    }

}
