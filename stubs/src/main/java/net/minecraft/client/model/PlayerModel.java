// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** Player-shaped humanoid model with sleeves, pants and jacket. */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart leftSleeve, rightSleeve, leftPants, rightPants, jacket;
    public final boolean slim;

    /**
     * Unlike the game's PlayerModel, this stub reads no ear or cloak parts from the root.
     */
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
        this.slim = slim;
        leftSleeve = root.m_171324_("left_sleeve");
        rightSleeve = root.m_171324_("right_sleeve");
        leftPants = root.m_171324_("left_pants");
        rightPants = root.m_171324_("right_pants");
        jacket = root.m_171324_("jacket");
    }

    public List<ModelPart> parts() {
        List<ModelPart> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(leftSleeve, rightSleeve, leftPants, rightPants, jacket));
        return parts;
    }

    public void setupAnim(T entity, float netHeadYaw, float headPitch) {
        super.setupAnim(entity, netHeadYaw, headPitch);
        leftSleeve.copyFrom(leftArm);
        rightSleeve.copyFrom(rightArm);
        leftPants.copyFrom(leftLeg);
        rightPants.copyFrom(rightLeg);
        jacket.copyFrom(body);
    }
}
