// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/** GeckoLib entity renderer: animations keyed by the entity id, turned by the body yaw. */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    public ResourceLocation m_5478_(T entity) {
        return model.getTextureResource(entity);
    }

    /** [render] Moving = more than 0.015 blocks of horizontal travel since the last tick. */
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        float rot = entity instanceof LivingEntity le ? le.f_20884_ + partialTick * (le.f_20883_ - le.f_20884_) : yaw;
        double dx = entity.m_20185_() - entity.f_19854_, dz = entity.m_20189_() - entity.f_19856_;
        ps.m_85836_();
        ps.m_252781_(Axis.f_252436_.m_252977_(180f - rot));
        renderGeo(ps, entity, entity.m_19879_(), partialTick, Math.sqrt(dx * dx + dz * dz) >= 0.015,
                buffers, light, OverlayTexture.f_118083_);
        ps.m_85849_();
        super.m_7392_(entity, yaw, partialTick, ps, buffers, light);
    }
}
