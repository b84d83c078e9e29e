// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.blockentity;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

public class BannerRenderer {
    /**
     * [renderPatterns] Draws the flag part with the base material, then once per layer (at most 17)
     * tinted by its colour, into the buffer of the layer's pattern texture ("entity/banner/<hash>").
     */
    public static void m_112065_(PoseStack ps, MultiBufferSource buffers, int light, int overlay, ModelPart flagPart,
                                 Material base, boolean banner, List<Pair<Holder<BannerPattern>, DyeColor>> patterns) {
        flagPart.render(ps, buffers.m_6299_(RenderType.m_110458_(base.texture())), light, overlay);
        for (int i = 0; i < 17 && i < patterns.size(); i++) {
            Pair<Holder<BannerPattern>, DyeColor> layer = patterns.get(i);
            float[] rgb = layer.getSecond().getTextureDiffuseColors();
            ResourceLocation texture = new ResourceLocation("entity/" + (banner ? "banner" : "shield") + "/"
                    + layer.getFirst().value().getHashname());
            flagPart.render(ps, buffers.m_6299_(RenderType.m_110458_(texture)), light, overlay, rgb[0], rgb[1], rgb[2], 1);
        }
    }
}
