// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.util;

import java.util.concurrent.atomic.AtomicLong;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public class GeckoLibUtil {
    private static final AtomicLong NEXT_ID = new AtomicLong();

    /** A cache that registers the animatable's controllers on first use of each instance id. */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new AnimatableInstanceCache(animatable);
    }

    /** A new unique animation instance id. */
    public static long nextId() {
        return NEXT_ID.incrementAndGet();
    }
}
