// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

/** Renderer of a living entity: its model with the texture's render type, then each layer. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.f_114477_ = shadowRadius;
    }

    /** [getModel] */
    public M m_7200_() {
        return model;
    }

    /** [addLayer] */
    protected final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        ps.m_85836_();
        // Plain linear interpolation, unlike vanilla's rotLerp, which wraps across ±180 degrees.
        float bodyYaw = entity.f_20884_ + partialTick * (entity.f_20883_ - entity.f_20884_);
        ps.m_252781_(Axis.f_252436_.m_252977_(180.0f - bodyYaw));
        ps.m_85841_(-1, -1, 1);
        ps.m_252880_(0, -1.501f, 0);
        float headYaw = ((entity.f_20885_ - bodyYaw) % 360 + 540) % 360 - 180;
        model.setupAnim(entity, headYaw, entity.m_146909_());
        // Always cutout and no overlay, where vanilla picks the render type by visibility and
        // tints hurt entities red.
        model.renderToBuffer(ps, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) layer.render(ps, buffers, light, entity, partialTick);
        ps.m_85849_();
        super.m_7392_(entity, yaw, partialTick, ps, buffers, light);
    }
}
