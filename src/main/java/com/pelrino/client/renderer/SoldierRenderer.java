/*
 * Draws soldiers with a player model, an armour layer and one fixed texture. Before each draw it
 * sets both arm poses from the main-hand item.
 */
package com.pelrino.client.renderer;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.soldier.SoldierWeapon;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class SoldierRenderer extends HumanoidMobRenderer<SoldierEntity, PlayerModel<SoldierEntity>> {
	private static final ResourceLocation TEXTURE =
			new ResourceLocation("pelrino", "textures/entity/soldier.png");

	public SoldierRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new PlayerModel<>(ctx.m_174023_(ModelLayers.f_171162_), false), 0.5f);
		// Armour draws through two humanoid models, each baked from its own layer.
		this.m_115326_(new HumanoidArmorLayer<>(this,
				new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171165_)),
				ctx.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(SoldierEntity entity) {
		return TEXTURE;
	}

	@Override
	public void m_7392_(SoldierEntity entity, float yaw, float partialTicks,
			PoseStack pose, MultiBufferSource buffers, int light) {
		// The model is shared by every soldier, so both poses are overwritten on each draw. A
		// previous soldier's pose is never left behind.
		PlayerModel<SoldierEntity> model = this.m_7200_();
		boolean gun = entity.m_21205_().m_41720_() instanceof SoldierWeapon;

		// main arm: a gun reads as aiming, any other held item as an item being carried
		if (gun) {
			model.f_102816_ = HumanoidModel.ArmPose.CROSSBOW_HOLD;
		} else if (entity.m_21205_().m_41619_()) {
			model.f_102816_ = HumanoidModel.ArmPose.EMPTY;
		} else {
			model.f_102816_ = HumanoidModel.ArmPose.ITEM;
		}

		// the off arm always uses the empty pose
		model.f_102815_ = HumanoidModel.ArmPose.EMPTY;

		super.m_7392_(entity, yaw, partialTicks, pose, buffers, light);
	}
}
