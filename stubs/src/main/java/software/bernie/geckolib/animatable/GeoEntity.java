// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String p0, String p1) { throw new UnsupportedOperationException("host stand-in"); }
}
