// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Turns a mob's head (and pitch) toward a wanted point, a limited angle per tick. */
public class LookControl {
    private final Mob mob;
    private double wantedX, wantedY, wantedZ;
    private float yawSpeed, pitchSpeed;
    private int cooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    /** [setLookAt] the entity's eyes (the middle of a non-living entity's box). */
    public void m_24960_(Entity entity, float yawSpeed, float pitchSpeed) {
        double y = entity instanceof LivingEntity ? entity.getEyeY() : (entity.m_20191_().f_82289_ + entity.m_20191_().f_82292_) / 2.0;
        lookAt(entity.m_20185_(), y, entity.m_20189_(), yawSpeed, pitchSpeed);
    }

    /** Looks at a point for the next two ticks. */
    public void lookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        cooldown = 2;
    }

    /** Turns the head while a look is wanted; a mob standing still turns its body with it. */
    public void tick() {
        if (cooldown <= 0) return;
        cooldown--;
        double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.m_20189_();
        double flat = Math.sqrt(dx * dx + dz * dz);
        if (flat > 1.0E-5) {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
            mob.f_20885_ = rotateTowards(mob.f_20885_, yaw, yawSpeed);
        }
        if (flat > 1.0E-5 || Math.abs(dy) > 1.0E-5) {
            mob.m_146926_(rotateTowards(mob.m_146909_(), (float) -(Math.atan2(dy, flat) * 180.0 / Math.PI), pitchSpeed));
        }
        if (mob.m_21573_().m_26571_()) {
            mob.m_146922_(mob.f_20885_);
            mob.f_20883_ = mob.f_20885_;
        }
    }

    /** From an angle toward another by at most max degrees, the short way round. */
    public static float rotateTowards(float from, float to, float max) {
        return from + Mth.m_14036_(Mth.m_14177_(to - from), -max, max);
    }
}
