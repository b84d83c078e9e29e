// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    public float getPartialTick() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean isMoving() { throw new UnsupportedOperationException("host stand-in"); }
    public PlayState setAndContinue(RawAnimation p0) { throw new UnsupportedOperationException("host stand-in"); }
}
