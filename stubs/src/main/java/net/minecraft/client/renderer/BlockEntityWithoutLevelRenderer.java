// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Custom item renderer, as returned by IClientItemExtensions.getCustomRenderer. */
public class BlockEntityWithoutLevelRenderer {
    /** Neither argument is needed by the host's item rendering. */
    public BlockEntityWithoutLevelRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {}

    /** [renderByItem] The base draws nothing: vanilla draws only its own block-entity items here. */
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack ps, MultiBufferSource buffers, int light, int overlay) {}
}
