// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A renderer that owns render layers. */
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    /** [getModel] */
    M m_7200_();

    /** [getTextureLocation] */
    ResourceLocation m_5478_(T entity);
}
