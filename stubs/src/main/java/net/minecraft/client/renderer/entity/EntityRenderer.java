// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.client.renderer.MultiBufferSource;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    public float f_114477_;
    public ResourceLocation m_5478_(T p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7392_(T p0, float p1, float p2, PoseStack p3, MultiBufferSource p4, int p5) { throw new UnsupportedOperationException("host stand-in"); }
}
