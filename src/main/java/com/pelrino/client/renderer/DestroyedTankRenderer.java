/*
 * Draws the destroyed tank entity with GeckoLib through DestroyedTankGeoModel, and sets the
 * inherited f_114477_ to 1.4.
 */
package com.pelrino.client.renderer;

import com.pelrino.client.model.DestroyedTankGeoModel;
import com.pelrino.entity.DestroyedTankEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DestroyedTankRenderer extends GeoEntityRenderer<DestroyedTankEntity> {
	public DestroyedTankRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new DestroyedTankGeoModel());
		f_114477_ = 1.4f;
	}
}
