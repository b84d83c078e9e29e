/*
 * Draws placed flag stands and flagpoles from their shared block entity. Each position gets a
 * fixed time offset, and the model is turned by the block's FACING about the block centre.
 * Flagpoles get wind 0.45, stands 0.25.
 */
package com.pelrino.client.renderer;

import com.pelrino.block.FlagStandBlock;
import com.pelrino.block.FlagStandBlockEntity;
import com.pelrino.block.FlagpoleBlock;
import com.pelrino.client.render.FlagRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;

public class FlagStandRenderer implements BlockEntityRenderer<FlagStandBlockEntity> {
	public FlagStandRenderer(BlockEntityRendererProvider.Context ctx) {
	}

	@Override
	public void m_6922_(FlagStandBlockEntity stand, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Time comes from the level, so without one nothing is drawn.
		if (stand.m_58904_() == null) return;
		BlockPos pos = stand.m_58899_();
		// per-position offset so neighbouring flags don't wave in sync
		long offset = Math.floorMod(pos.m_123341_() * 7L + pos.m_123342_() * 9L + pos.m_123343_() * 13L, 200L);
		float time = stand.m_58904_().m_46467_() + offset + partialTick;
		float facing = stand.m_58900_().m_61143_(FlagStandBlock.FACING).m_122435_();
		poseStack.m_85836_();
		// Moving to the block centre first makes the facing turn spin the model in place rather
		// than about a corner.
		poseStack.m_85837_(0.5, 0.0, 0.5);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing));
		// Flagpole blocks use this block entity too, so the block type picks the model.
		if (stand.m_58900_().m_60734_() instanceof FlagpoleBlock) {
			FlagRenderer.renderFlagpole(poseStack, bufferSource, packedLight, packedOverlay, stand.getPatterns(), time, 0.45f);
		} else {
			FlagRenderer.renderStand(poseStack, bufferSource, packedLight, packedOverlay, stand.getPatterns(), time, 0.25f);
		}
		poseStack.m_85849_();
	}
}
