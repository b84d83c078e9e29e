/*
 * Draws flag stand and flagpole items; the constructor flag fixes which one each instance draws. A
 * banner compound stored under the stack's BlockEntityTag is checked and turned into patterns, and
 * FlagRenderer gets those with a fixed wind of 0.35. Time is the level's game time plus partial
 * tick, so held items wave in step with placed flags.
 */
package com.pelrino.client.renderer;

import com.pelrino.banner.BannerData;
import com.pelrino.block.FlagStandBlockEntity;
import com.pelrino.client.render.FlagRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;

public class FlagStandItemRenderer extends BlockEntityWithoutLevelRenderer {
	private final boolean pole;

	public FlagStandItemRenderer(boolean pole) {
		super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
		this.pole = pole;
	}

	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Stays null when no valid banner is stored, and FlagRenderer then draws only wood or
		// pole.
		List<Pair<Holder<BannerPattern>, DyeColor>> patterns = null;
		CompoundTag blockEntityTag = stack.m_41737_("BlockEntityTag");
		// 10 is the compound tag type
		if (blockEntityTag != null && blockEntityTag.m_128425_(FlagStandBlockEntity.TAG_BANNER, 10)) {
			CompoundTag banner = blockEntityTag.m_128469_(FlagStandBlockEntity.TAG_BANNER);
			if (BannerData.isValid(banner)) patterns = BannerData.toPatterns(banner);
		}
		// With no level loaded, time is 0 and the cloth is frozen in one pose.
		float time = Minecraft.m_91087_().f_91073_ != null
				? Minecraft.m_91087_().f_91073_.m_46467_() + Minecraft.m_91087_().m_91296_() : 0.0f;
		poseStack.m_85836_();
		// The two branches use different fixed offsets because the pole and stand models are laid
		// out differently in block space.
		if (pole) {
			poseStack.m_85837_(-0.033333341280619266, -0.6675150394439697, 0.5);
			FlagRenderer.renderFlagpole(poseStack, bufferSource, packedLight, packedOverlay, patterns, time, 0.35f);
		} else {
			poseStack.m_85837_(0.5, -0.6392749547958374, 0.5);
			FlagRenderer.renderStand(poseStack, bufferSource, packedLight, packedOverlay, patterns, time, 0.35f);
		}
		poseStack.m_85849_();
	}
}
