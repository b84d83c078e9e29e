// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.phys.Vec3;

/** Walks the mob in a straight line to a point at speed x its movement speed. */
public abstract class PathNavigation {
    protected final Mob mob;
    private Vec3 target;
    private double speedModifier;

    protected PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** Whether a new path can be started now. */
    protected abstract boolean canUpdatePath();

    /** [moveTo] false when no path can be started now. */
    public boolean m_26519_(double x, double y, double z, double speed) {
        if (!canUpdatePath()) return false;
        target = new Vec3(x, y, z);
        speedModifier = speed;
        return true;
    }

    /** [isDone] */ public boolean m_26571_() { return target == null; }
    /** [stop] */ public void m_26573_() { target = null; }

    /**
     * One tick: done within reach of the target horizontally (half the width for wide mobs, else
     * 0.75 less half the width); otherwise faces it and walks on. Idle, the forward input is cleared.
     */
    public void tick() {
        if (target != null) {
            double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_();
            float w = mob.m_20205_();
            double reach = w > 0.75F ? w / 2.0 : 0.75 - w / 2.0;
            if (dx * dx + dz * dz < reach * reach) target = null;
            else {
                float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
                mob.m_146922_(LookControl.rotateTowards(mob.m_146908_(), yaw, 90.0F));
                mob.f_20883_ = mob.m_146908_();
                mob.m_7910_((float) (speedModifier * mob.m_21133_(Attributes.f_22279_)));
                return;
            }
        }
        mob.f_20902_ = 0;
    }
}
