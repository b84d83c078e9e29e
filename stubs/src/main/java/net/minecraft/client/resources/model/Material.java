// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** A sprite on a texture atlas. */
public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {}
