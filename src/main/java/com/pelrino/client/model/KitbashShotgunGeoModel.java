package com.pelrino.client.model;

import com.pelrino.item.KitbashShotgunItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every shotgun uses these same three paths in the pelrino namespace; a file moved elsewhere
 * needs its path updated here.
 */
public class KitbashShotgunGeoModel extends GeoModel<KitbashShotgunItem> {
    @Override
    public ResourceLocation getModelResource(KitbashShotgunItem animatable) {
        return new ResourceLocation("pelrino", "geo/item/kitbash_shotgun.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(KitbashShotgunItem animatable) {
        return new ResourceLocation("pelrino", "textures/item/kitbash_shotgun.png");
    }
    @Override
    public ResourceLocation getAnimationResource(KitbashShotgunItem animatable) {
        return new ResourceLocation("pelrino", "animations/item/kitbash_shotgun.animation.json");
    }
}
