// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public HumanoidModel(ModelPart root) {
    }

    public HumanoidModel.ArmPose f_102815_;
    public HumanoidModel.ArmPose f_102816_;
    public static enum ArmPose {
        CROSSBOW_HOLD, EMPTY, ITEM;
    }
}
