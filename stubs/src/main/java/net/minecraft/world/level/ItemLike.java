// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item: an Item itself, or a Block through its BlockItem. */
public interface ItemLike {
    /** The item this stands for; null (an empty stack) when a block has no item. */
    Item asItem();
}
