// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;


public class ModelLayers {
    public static ModelLayerLocation f_171162_ = null;
    public static ModelLayerLocation f_171164_ = null;
    public static ModelLayerLocation f_171165_ = null;
}
