package com.pelrino.client.model;

import com.pelrino.item.KitbashRifleItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Every rifle uses these same three paths in the pelrino namespace; a file moved elsewhere
 * needs its path updated here.
 */
public class KitbashRifleGeoModel extends GeoModel<KitbashRifleItem> {
    @Override
    public ResourceLocation getModelResource(KitbashRifleItem animatable) {
        return new ResourceLocation("pelrino", "geo/item/kitbash_rifle.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(KitbashRifleItem animatable) {
        return new ResourceLocation("pelrino", "textures/item/kitbash_rifle.png");
    }
    @Override
    public ResourceLocation getAnimationResource(KitbashRifleItem animatable) {
        return new ResourceLocation("pelrino", "animations/item/kitbash_rifle.animation.json");
    }
}
