/*
 * Renders a wrecked tank with the live tank's geometry and animation files but a wreck texture.
 * Each frame it turns the turret bone to the wreck's stored turret yaw, measured against the hull
 * yaw.
 */
package com.pelrino.client.model;

import com.pelrino.entity.DestroyedTankEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class DestroyedTankGeoModel extends GeoModel<DestroyedTankEntity> {
    @Override
    public ResourceLocation getModelResource(DestroyedTankEntity animatable) {
        return new ResourceLocation("pelrino", "geo/entity/kitbash_tank.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DestroyedTankEntity animatable) {
        return new ResourceLocation("pelrino", "textures/entity/kitbash_tank_wreck.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DestroyedTankEntity animatable) {
        return new ResourceLocation("pelrino", "animations/entity/kitbash_tank.animation.json");
    }

    @Override
    public void setCustomAnimations(DestroyedTankEntity wreck, long instanceId, AnimationState<DestroyedTankEntity> animationState) {
        // Freeze the turret at its stored yaw, relative to the hull yaw.
        float partial = animationState.getPartialTick();
        // Hull yaw is blended between the previous and current tick's yaw by the partial tick, so
        // the turret follows the hull smoothly between ticks.
        float bodyYaw = Mth.m_14189_(partial, wreck.f_19859_, wreck.m_146908_());
        // The difference is wrapped into -180..180 degrees; a turret at 350 over a hull at 10
        // gives -20 rather than 340.
        float turretRel = Mth.m_14177_(wreck.getTurretYaw() - bodyYaw);

        // Turret yaw sign
        float sign = 1.0f;

        CoreGeoBone turret = this.getAnimationProcessor().getBone("turret");
        if (turret != null) {
            // The angle is negated and converted from degrees to radians, so a relative yaw of 30
            // becomes a bone rotation of about -0.524.
            turret.setRotY(-turretRel * ((float) Math.PI / 180F) * sign);
        }
    }
}
