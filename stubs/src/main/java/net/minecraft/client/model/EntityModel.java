// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

/** Base entity model: poses its parts for an entity, then draws them. */
public abstract class EntityModel<T extends Entity> {
    /** Poses the parts; head yaw (relative to the body) and pitch in degrees. */
    public abstract void setupAnim(T entity, float netHeadYaw, float headPitch);

    public abstract void renderToBuffer(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a);
}
