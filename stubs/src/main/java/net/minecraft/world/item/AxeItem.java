// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;


public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }

}
