// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

/** A GeckoLib animatable: registers its controllers and keeps one instance cache. */
public interface GeoAnimatable {
    AnimatableInstanceCache getAnimatableInstanceCache();

    void registerControllers(AnimatableManager.ControllerRegistrar controllers);
}
