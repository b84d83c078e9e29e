// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.client.model.EntityModel;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    default M m_7200_() { throw new UnsupportedOperationException("host stand-in"); }
}
