// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Base entity renderer. */
public abstract class EntityRenderer<T extends Entity> {
    /** [shadowRadius] */
    public float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /** [getTextureLocation] */
    public abstract ResourceLocation m_5478_(T entity);

    /** [render] The base draws nothing (vanilla adds only the name tag, which this host leaves out). */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {}
}
