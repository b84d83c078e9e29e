// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** Humanoid model: head, hat, body, arms and legs, with arm poses. */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;
    /** [leftArmPose] */
    public HumanoidModel.ArmPose f_102815_ = ArmPose.EMPTY;
    /** [rightArmPose] */
    public HumanoidModel.ArmPose f_102816_ = ArmPose.EMPTY;

    public HumanoidModel(ModelPart root) {
        head = root.m_171324_("head");
        hat = root.m_171324_("hat");
        body = root.m_171324_("body");
        rightArm = root.m_171324_("right_arm");
        leftArm = root.m_171324_("left_arm");
        rightLeg = root.m_171324_("right_leg");
        leftLeg = root.m_171324_("left_leg");
    }

    public List<ModelPart> parts() {
        return List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg);
    }

    /**
     * Unlike the game's HumanoidModel, this stub takes no limb-swing or age arguments and zeroes
     * every limb rotation, so arms and legs never swing; only head look and arm poses move parts.
     */
    public void setupAnim(T entity, float netHeadYaw, float headPitch) {
        head.yRot = (float) Math.toRadians(netHeadYaw);
        head.f_104203_ = (float) Math.toRadians(headPitch);
        for (ModelPart limb : List.of(rightArm, leftArm, rightLeg, leftLeg)) {
            limb.f_104203_ = 0;
            limb.yRot = 0;
            limb.f_104205_ = 0;
        }
        if (f_102816_ == ArmPose.CROSSBOW_HOLD) {
            rightArm.yRot = -0.3f + head.yRot;
            leftArm.yRot = 0.6f + head.yRot;
            rightArm.f_104203_ = (float) -Math.PI / 2 + head.f_104203_ + 0.1f;
            leftArm.f_104203_ = -1.5f + head.f_104203_;
        } else {
            if (f_102816_ == ArmPose.ITEM) rightArm.f_104203_ = (float) -Math.PI / 10;
            if (f_102815_ == ArmPose.ITEM) leftArm.f_104203_ = (float) -Math.PI / 10;
        }
        hat.copyFrom(head);
    }

    public void renderToBuffer(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart part : parts()) part.render(ps, vc, light, overlay, r, g, b, a);
    }

    /** Copies arm poses and the part transforms onto another humanoid model (armour follows the body). */
    public void copyPropertiesTo(HumanoidModel<T> other) {
        other.f_102815_ = f_102815_;
        other.f_102816_ = f_102816_;
        other.head.copyFrom(head);
        other.hat.copyFrom(hat);
        other.body.copyFrom(body);
        other.rightArm.copyFrom(rightArm);
        other.leftArm.copyFrom(leftArm);
        other.rightLeg.copyFrom(rightLeg);
        other.leftLeg.copyFrom(leftLeg);
    }

    public static enum ArmPose {
        EMPTY, ITEM, CROSSBOW_HOLD;
    }
}
