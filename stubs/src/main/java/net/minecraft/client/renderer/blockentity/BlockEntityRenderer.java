// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws a block entity each frame. */
public interface BlockEntityRenderer<T extends BlockEntity> {
    /** [render] */
    void m_6922_(T blockEntity, float partialTick, PoseStack ps, MultiBufferSource buffers, int light, int overlay);
}
