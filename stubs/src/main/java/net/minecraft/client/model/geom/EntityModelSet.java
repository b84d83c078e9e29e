// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/** Layer definitions by location; bakes a fresh ModelPart tree per request. */
public class EntityModelSet {
    private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

    /**
     * Only the player model and its two armour layers are registered, whereas the game's set holds
     * every vanilla layer; other locations make bakeLayer throw.
     */
    public EntityModelSet() {
        layers.put(ModelLayers.f_171162_, () -> LayerDefinition.m_171565_(playerMesh(), 64, 64));
        layers.put(ModelLayers.f_171164_, () -> LayerDefinition.m_171565_(humanoidMesh(0.5f), 64, 32));
        layers.put(ModelLayers.f_171165_, () -> LayerDefinition.m_171565_(humanoidMesh(1.0f), 64, 32));
    }

    public ModelPart bakeLayer(ModelLayerLocation location) {
        Supplier<LayerDefinition> def = layers.get(location);
        if (def == null) throw new IllegalArgumentException("No model for layer " + location);
        return def.get().m_171564_();
    }

    /** Vanilla humanoid mesh: head, hat, body, arms and legs, every cube grown by {@code grow}. */
    public static MeshDefinition humanoidMesh(float grow) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().addBox(-4, -8, -4, 8, 8, 8, grow), PartPose.ZERO);
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).addBox(-4, -8, -4, 8, 8, 8, grow + 0.5f), PartPose.ZERO);
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).addBox(-4, 0, -2, 8, 12, 4, grow), PartPose.ZERO);
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).addBox(-3, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(-5, 2, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).mirror().addBox(-1, -2, -2, 4, 12, 4, grow), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).addBox(-2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(-1.9f, 12, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).mirror().addBox(-2, 0, -2, 4, 12, 4, grow), PartPose.m_171419_(1.9f, 12, 0));
        return mesh;
    }

    /** Vanilla wide-arm player mesh: the humanoid parts plus sleeves, pants and jacket. */
    public static MeshDefinition playerMesh() {
        // Unlike the game's player mesh, this has no ear or cloak parts and no slim-arm variant.
        MeshDefinition mesh = humanoidMesh(0);
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).addBox(-1, -2, -2, 4, 12, 4, 0), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171514_(48, 48).addBox(-1, -2, -2, 4, 12, 4, 0.25f), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171514_(40, 32).addBox(-3, -2, -2, 4, 12, 4, 0.25f), PartPose.m_171419_(-5, 2, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).addBox(-2, 0, -2, 4, 12, 4, 0), PartPose.m_171419_(1.9f, 12, 0));
        root.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171514_(0, 48).addBox(-2, 0, -2, 4, 12, 4, 0.25f), PartPose.m_171419_(1.9f, 12, 0));
        root.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171514_(0, 32).addBox(-2, 0, -2, 4, 12, 4, 0.25f), PartPose.m_171419_(-1.9f, 12, 0));
        root.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(16, 32).addBox(-4, 0, -2, 8, 12, 4, 0.25f), PartPose.ZERO);
        return mesh;
    }
}
