package com.pelrino.client.model;

import com.pelrino.item.KitbashRevolverItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every revolver uses these same three paths in the pelrino namespace; a file moved elsewhere
 * needs its path updated here.
 */
public class KitbashRevolverGeoModel extends GeoModel<KitbashRevolverItem> {
    @Override
    public ResourceLocation getModelResource(KitbashRevolverItem animatable) {
        return new ResourceLocation("pelrino", "geo/item/kitbash_revolver.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(KitbashRevolverItem animatable) {
        return new ResourceLocation("pelrino", "textures/item/kitbash_revolver.png");
    }
    @Override
    public ResourceLocation getAnimationResource(KitbashRevolverItem animatable) {
        return new ResourceLocation("pelrino", "animations/item/kitbash_revolver.animation.json");
    }
}
