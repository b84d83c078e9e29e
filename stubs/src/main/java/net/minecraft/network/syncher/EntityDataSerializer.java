// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;


/** The value type of a synced data slot (the stand-in has no network to write it to). */
public interface EntityDataSerializer<T> {
}
