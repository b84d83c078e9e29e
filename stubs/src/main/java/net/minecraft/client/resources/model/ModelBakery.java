// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public class ModelBakery {
    /** [BANNER_BASE] */
    public static final Material f_119224_ = new Material(
            new ResourceLocation("textures/atlas/banner_patterns.png"), new ResourceLocation("entity/banner_base"));
}
