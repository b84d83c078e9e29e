// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import com.mojang.blaze3d.vertex.PoseStack;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T p0, float p1, PoseStack p2, MultiBufferSource p3, int p4, int p5);
}
