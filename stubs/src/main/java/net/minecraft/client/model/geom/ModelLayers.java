// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/** Vanilla model layer locations. */
public class ModelLayers {
    /** [PLAYER] */
    public static final ModelLayerLocation f_171162_ = player("main");
    /** [PLAYER_INNER_ARMOR] */
    public static final ModelLayerLocation f_171164_ = player("inner_armor");
    /** [PLAYER_OUTER_ARMOR] */
    public static final ModelLayerLocation f_171165_ = player("outer_armor");

    private static ModelLayerLocation player(String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", "player"), layer);
    }
}
