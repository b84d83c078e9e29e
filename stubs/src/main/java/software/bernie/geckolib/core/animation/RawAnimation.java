// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/** An animation sequence: named stages, each played once or looped. */
public class RawAnimation {
    public record Stage(String animationName, boolean loop) {}

    private final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animName) {
        stages.add(new Stage(animName, false));
        return this;
    }

    public RawAnimation thenLoop(String animName) {
        stages.add(new Stage(animName, true));
        return this;
    }


    public String toString() {
        return stages.toString();
    }
}
