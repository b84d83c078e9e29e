/*
 * Supplies the live tank's model, texture and animation paths. Each frame it poses three bones
 * from the tank's state: the turret by its yaw relative to the hull, the barrel by its pitch, and
 * the MG by a sideways offset while firing.
 */
package com.pelrino.client.model;

import com.pelrino.entity.TankEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class KitbashTankGeoModel extends GeoModel<TankEntity> {
    // Flip sign if turret turns the wrong way in-game.
    public static final float TURRET_YAW_SIGN = 1.0f;
    // Flip sign if barrel elevates downward instead of upward.
    public static final float BARREL_PITCH_SIGN = 1.0f;

    @Override
    public ResourceLocation getModelResource(TankEntity animatable) {
        return new ResourceLocation("pelrino", "geo/entity/kitbash_tank.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TankEntity animatable) {
        return new ResourceLocation("pelrino", "textures/entity/kitbash_tank.png");
    }

    @Override
    public ResourceLocation getAnimationResource(TankEntity animatable) {
        return new ResourceLocation("pelrino", "animations/entity/kitbash_tank.animation.json");
    }

    @Override
    public void setCustomAnimations(TankEntity tank, long instanceId, AnimationState<TankEntity> animationState) {
        float partial = animationState.getPartialTick();

        // Turret yaw relative to the interpolated hull yaw.
        float bodyYaw = Mth.m_14189_(partial, tank.f_20884_, tank.f_20883_);
        // The turret's render yaw for this partial tick minus the blended body yaw is wrapped into
        // -180..180. A turret at 350 over a hull at 10 gives -20, which the bone receives negated
        // and in radians.
        float turretRel = Mth.m_14177_(tank.getRenderTurretYaw(partial) - bodyYaw);

        CoreGeoBone turret = this.getAnimationProcessor().getBone("turret");
        if (turret != null) {
            turret.setRotY(-turretRel * ((float) Math.PI / 180F) * TURRET_YAW_SIGN);
        }

        CoreGeoBone barrel = this.getAnimationProcessor().getBone("barrel");
        if (barrel != null) {
            // Pitch is converted from degrees to radians about Z, so 10 degrees gives about 0.175;
            // BARREL_PITCH_SIGN sets the direction.
            barrel.setRotZ(tank.getRenderBarrelPitch(partial) * ((float) Math.PI / 180F) * BARREL_PITCH_SIGN);
        }

        // MG recoil kick on alternate ticks while firing
        CoreGeoBone mg = this.getAnimationProcessor().getBone("mg");
        if (mg != null) {
            // While firing, even tick counts push the bone 0.7 along X and odd ones return it to
            // 0, so the MG jerks back and forth each tick.
            mg.setPosX(tank.isMgFiring() && (tank.f_19797_ & 1) == 0 ? 0.7f : 0.0f);
        }
    }
}
