// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animatable.instance;


public abstract class AnimatableInstanceCache {
}
