// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis producing quaternions. */
@FunctionalInterface
public interface Axis {
    Axis XP = r -> new Quaternionf().rotationX(r);
    /** [YP] */
    Axis f_252436_ = r -> new Quaternionf().rotationY(r);
    /** [ZP] */
    Axis f_252403_ = r -> new Quaternionf().rotationZ(r);

    Quaternionf rotation(float radians);

    /** [rotationDegrees] */
    default Quaternionf m_252977_(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}
