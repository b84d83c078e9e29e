// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state.properties;


public abstract class Property<T extends Comparable<T>> {
}
