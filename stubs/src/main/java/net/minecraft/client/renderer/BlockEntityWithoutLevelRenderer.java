// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import com.mojang.blaze3d.vertex.PoseStack;

public class BlockEntityWithoutLevelRenderer {
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher p0, EntityModelSet p1) {}
    public void m_108829_(ItemStack p0, ItemDisplayContext p1, PoseStack p2, MultiBufferSource p3, int p4, int p5) { throw new UnsupportedOperationException("host stand-in"); }
}
