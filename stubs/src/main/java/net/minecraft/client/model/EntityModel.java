// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
