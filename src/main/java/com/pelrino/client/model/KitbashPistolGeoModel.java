package com.pelrino.client.model;

import com.pelrino.item.KitbashPistolItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every pistol uses these same three paths in the pelrino namespace; a file moved elsewhere
 * needs its path updated here.
 */
public class KitbashPistolGeoModel extends GeoModel<KitbashPistolItem> {
    @Override
    public ResourceLocation getModelResource(KitbashPistolItem animatable) {
        return new ResourceLocation("pelrino", "geo/item/kitbash_pistol.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KitbashPistolItem animatable) {
        return new ResourceLocation("pelrino", "textures/item/kitbash_pistol.png");
    }

    @Override
    public ResourceLocation getAnimationResource(KitbashPistolItem animatable) {
        return new ResourceLocation("pelrino", "animations/item/kitbash_pistol.animation.json");
    }
}
