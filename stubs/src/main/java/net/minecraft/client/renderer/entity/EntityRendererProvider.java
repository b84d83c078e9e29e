// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

/** Entity renderer factory. */
@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What a renderer constructor gets: the model set and the model manager. */
    public static class Context {
        private final EntityModelSet models;
        private final ModelManager modelManager = new ModelManager();

        public Context(EntityModelSet models) {
            this.models = models;
        }

        /** [bakeLayer] */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return models.bakeLayer(layer);
        }

        /** [getModelManager] */
        public ModelManager m_266367_() {
            return modelManager;
        }
    }
}
