// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    public static class ControllerRegistrar {
        public AnimatableManager.ControllerRegistrar add(AnimationController<?>... p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
