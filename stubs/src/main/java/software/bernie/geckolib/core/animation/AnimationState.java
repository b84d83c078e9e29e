// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/** One frame's animation state, handed to controller handlers and setCustomAnimations. */
public class AnimationState<T extends GeoAnimatable> {
    private final float partialTick;
    private final boolean moving;
    private AnimationController<T> controller;

    public AnimationState(T animatable, float partialTick, boolean isMoving) {
        this.partialTick = partialTick;
        this.moving = isMoving;
    }

    public float getPartialTick() { return partialTick; }
    public boolean isMoving() { return moving; }

    public AnimationState<T> withController(AnimationController<T> controller) {
        this.controller = controller;
        return this;
    }

    /** Sets the controller's animation and keeps playing. */
    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
