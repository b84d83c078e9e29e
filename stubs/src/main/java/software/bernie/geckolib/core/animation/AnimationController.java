// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/** A named animation controller: its handler picks the animation each frame unless one was triggered. */
public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    private final List<String> triggeredAnimations = new ArrayList<>();
    private String currentTriggered;
    private RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.name = name; // animations are not blended here, so the transition time is not kept
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    /** Starts the named triggerable animation; false (nothing recorded) when unknown. */
    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) return false;
        triggeredAnimations.add(animName);
        currentTriggered = animName;
        currentAnimation = animation;
        return true;
    }

    /** One frame: a triggered animation keeps playing; otherwise the handler decides (STOP clears). */
    public PlayState process(AnimationState<T> state) {
        if (currentTriggered != null) return PlayState.CONTINUE;
        PlayState result = handler.handle(state.withController(this));
        if (result == PlayState.STOP) currentAnimation = null;
        return result;
    }

    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
    public String getName() { return name; }

    @FunctionalInterface
    public static interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
