// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;


/** Key of a synced data slot: its id within the entity and its serializer. */
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
