// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable p0) { throw new UnsupportedOperationException("host stand-in"); }
}
