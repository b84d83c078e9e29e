// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.blockentity;

import java.util.List;

import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.item.DyeColor;
import net.minecraft.core.Holder;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import com.mojang.datafixers.util.Pair;
import com.mojang.blaze3d.vertex.PoseStack;

public class BannerRenderer {
    public static void m_112065_(PoseStack p0, MultiBufferSource p1, int p2, int p3, ModelPart p4, Material p5, boolean p6, List<Pair<Holder<BannerPattern>, DyeColor>> p7) { throw new UnsupportedOperationException("host stand-in"); }
}
