// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** Host entry for entity rendering: one renderer per entity type, built once from its provider. */
public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityRendererProvider.Context context;

    public EntityRenderDispatcher(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
        this.providers = providers;
        this.context = new EntityRendererProvider.Context(new EntityModelSet());
    }

    /** The renderer for the entity's type, created on first use; null when none is registered. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        EntityType<?> type = entity.m_6095_();
        EntityRenderer<?> r = renderers.get(type);
        if (r == null && providers.containsKey(type)) {
            r = providers.get(type).create(context);
            renderers.put(type, r);
        }
        return (EntityRenderer<? super T>) r;
    }

    /** Draws the entity with its renderer; false when its type has none. */
    public <T extends Entity> boolean render(T entity, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) {
        EntityRenderer<? super T> r = getRenderer(entity);
        if (r == null) return false;
        ps.m_85836_();
        r.m_7392_(entity, yaw, partialTick, ps, buffers, light);
        ps.m_85849_();
        return true;
    }
}
