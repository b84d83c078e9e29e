// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

/** Holds the model's bones by name. */
public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    /** The bone of that name, null if the model has none. */
    public CoreGeoBone getBone(String name) {
        return bones.get(name);
    }


    public void setBones(Collection<GeoBone> all) {
        bones.clear();
        for (GeoBone b : all) bones.put(b.getName(), b);
    }

    public void resetBones() {
        bones.values().forEach(GeoBone::reset);
    }
}
