/*
 * Draws the kitbash SMG with GeckoLib. Before each draw, it copies the stack's "Deployed" flag and
 * "GeckoLibID" long into static fields on KitbashSmgGeoModel. A stack without a tag gives false
 * and 0.
 */
package com.pelrino.client.renderer;

import com.pelrino.client.model.KitbashSmgGeoModel;
import com.pelrino.item.KitbashSmgItem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class KitbashSmgRenderer extends GeoItemRenderer<KitbashSmgItem> {
	public KitbashSmgRenderer() {
		super(new KitbashSmgGeoModel());
	}

	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext displayContext,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		CompoundTag stackTag = stack.m_41783_();
		// The fields are static and shared by every SMG stack, so they must be set right before
		// super renders this one.
		KitbashSmgGeoModel.currentDeployed = stackTag != null && stackTag.m_128471_("Deployed");
		KitbashSmgGeoModel.currentKey = stackTag != null ? stackTag.m_128454_("GeckoLibID") : 0L;
		super.m_108829_(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
	}
}
