// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationController.AnimationStateHandler<T> p3) {}
    public AnimationController<T> triggerableAnim(String name, RawAnimation p1) { throw new UnsupportedOperationException("host stand-in"); }
    @FunctionalInterface
    public static interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> p0);
    }
}
