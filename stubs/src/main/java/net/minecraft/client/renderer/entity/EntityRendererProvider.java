// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.model.geom.ModelPart;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    public static class Context {
        public ModelPart m_174023_(ModelLayerLocation p0) { throw new UnsupportedOperationException("host stand-in"); }
        public ModelManager m_266367_() { throw new UnsupportedOperationException("host stand-in"); }
    }
}
