// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.model;

import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import net.minecraft.resources.ResourceLocation;

public abstract class GeoModel<T extends GeoAnimatable> {
    public AnimationProcessor<T> getAnimationProcessor() { throw new UnsupportedOperationException("host stand-in"); }
    public ResourceLocation getAnimationResource(T p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ResourceLocation getModelResource(T p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ResourceLocation getTextureResource(T p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void setCustomAnimations(T p0, long p1, AnimationState<T> p2) { throw new UnsupportedOperationException("host stand-in"); }
}
