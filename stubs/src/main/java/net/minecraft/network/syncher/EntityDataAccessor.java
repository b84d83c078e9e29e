// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;


public class EntityDataAccessor<T> {
}
