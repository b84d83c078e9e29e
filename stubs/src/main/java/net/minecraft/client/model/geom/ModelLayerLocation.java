// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Id of a model layer: a model id plus a layer name. */
public record ModelLayerLocation(ResourceLocation model, String layer) {
    public String toString() { return model + "#" + layer; }
}
