/*
 * Draws the tank with GeckoLib, then, when it carries banner patterns, hangs one banner on each
 * hull side through FlagRenderer. Hull yaw is interpolated for the frame, wind comes from
 * horizontal distance moved this tick, and time is f_19797_ plus partial tick.
 */
package com.pelrino.client.renderer;

import com.pelrino.client.model.KitbashTankGeoModel;
import com.pelrino.client.render.FlagRenderer;
import com.pelrino.entity.TankEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TankRenderer extends GeoEntityRenderer<TankEntity> {
	private static final float BANNER_SIDE_X = 1.03f;
	private static final float BANNER_LENGTH = 1.6f;
	private static final float BANNER_HEIGHT = 0.8f;
	private static final float BANNER_BOTTOM_Y = 0.66f;
	private static final float BANNER_CENTER_Z = 0.15f;

	public TankRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new KitbashTankGeoModel());
		f_114477_ = 1.6f;
	}

	@Override
	public void m_7392_(TankEntity tank, float entityYaw, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		super.m_7392_(tank, entityYaw, partialTick, poseStack, bufferSource, packedLight);
		List<Pair<Holder<BannerPattern>, DyeColor>> patterns = tank.getBannerPatterns();
		if (patterns == null) return;
		float hullYaw = Mth.m_14189_(partialTick, tank.f_20884_, tank.f_20883_);
		double dx = tank.m_20185_() - tank.f_19854_;
		double dz = tank.m_20189_() - tank.f_19856_;
		// faster movement makes the banners flutter harder
		float wind = Mth.m_14036_((float) Math.sqrt(dx * dx + dz * dz) * 5.0f, 0.0f, 1.0f);
		float time = tank.f_19797_ + partialTick;
		poseStack.m_85836_();
		// The turn uses hull yaw, so the banners stay on the hull sides.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f - hullYaw));
		for (int side = -1; side <= 1; side += 2) {
			poseStack.m_85836_();
			// side −1 and +1 give x = ∓1.03. The centre sits at y 0.66 + 0.4 = 1.06 and z 0.15 −
			// 0.8 = −0.65.
			poseStack.m_252880_(side * BANNER_SIDE_X,
					BANNER_BOTTOM_Y + BANNER_HEIGHT / 2.0f, BANNER_CENTER_Z - BANNER_LENGTH / 2.0f);
			// The two turns, mirrored by side, lay the cloth flat against each hull side. Its 1.6
			// length, passed as height, runs along the hull.
			poseStack.m_252781_(Axis.f_252436_.m_252977_(side * 90.0f));
			poseStack.m_252781_(Axis.f_252403_.m_252977_(-side * 90.0f));
			FlagRenderer.renderBanner(poseStack, bufferSource, packedLight, OverlayTexture.f_118083_,
					patterns, BANNER_HEIGHT, BANNER_LENGTH, time + (side > 0 ? 0.0f : 7.0f), wind);
			poseStack.m_85849_();
		}
		poseStack.m_85849_();
	}
}
