// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;


/** A reference to a registry value. */
public interface Holder<T> {
    T value();
}
