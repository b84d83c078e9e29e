// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

/** A GeckoLib model: resource paths, bones read from its geo.json, and a per-frame bone hook. */
public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private final List<GeoBone> topLevelBones = new ArrayList<>();
    private ResourceLocation loaded;

    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);

    /** Per-frame hook to adjust bones after animations. */
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    public AnimationProcessor<T> getAnimationProcessor() {
        return processor;
    }

    /** Loads the bones of the animatable's geo.json (when it changes) and resets them; returns the root bones. */
    public List<GeoBone> prepareBones(T animatable) {
        ResourceLocation location = getModelResource(animatable);
        if (!location.equals(loaded)) {
            // Unlike GeckoLib, which bakes models into a shared cache when resources reload, this
            // stub reads the geo.json from the classpath itself, on the first frame and again
            // whenever the model location changes.
            List<GeoBone> all = readBones(location);
            topLevelBones.clear();
            for (GeoBone b : all) {
                if (b.getParent() == null) topLevelBones.add(b);
                else b.getParent().children.add(b);
            }
            processor.setBones(all);
            loaded = location;
        }
        processor.resetBones();
        return topLevelBones;
    }

    /** Bones of "minecraft:geometry"[0] in file order (Bedrock x and rotations turned to Java space). */
    private static List<GeoBone> readBones(ResourceLocation location) {
        String path = "/assets/" + location.getNamespace() + "/" + location.getPath();
        JsonObject root;
        try (InputStream in = GeoModel.class.getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing GeckoLib model " + location);
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Unreadable GeckoLib model " + location, e);
        }
        JsonObject geometry = root.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        Map<String, JsonObject> defs = new LinkedHashMap<>();
        JsonArray list = geometry.has("bones") ? geometry.getAsJsonArray("bones") : new JsonArray();
        for (JsonElement e : list) defs.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject());
        Map<String, GeoBone> bones = new LinkedHashMap<>();
        for (String name : defs.keySet()) bone(name, defs, bones);
        return new ArrayList<>(bones.values());
    }

    /** Builds a bone after its parent. */
    private static GeoBone bone(String name, Map<String, JsonObject> defs, Map<String, GeoBone> bones) {
        GeoBone done = bones.get(name);
        if (done != null) return done;
        JsonObject b = defs.get(name);
        String parentName = b.has("parent") ? b.get("parent").getAsString() : null;
        GeoBone parent = defs.containsKey(parentName) ? bone(parentName, defs, bones) : null;
        float[] pivot = vec(b, "pivot"), rot = vec(b, "rotation");
        // Only a bone's name, parent, pivot and rotation are read here; its cubes are ignored,
        // whereas GeckoLib builds each bone's cubes from the file.
        GeoBone bone = new GeoBone(name, parent, new float[] {-pivot[0], pivot[1], pivot[2]},
                new float[] {(float) -Math.toRadians(rot[0]), (float) -Math.toRadians(rot[1]), (float) Math.toRadians(rot[2])});
        bones.put(name, bone);
        return bone;
    }

    private static float[] vec(JsonObject o, String key) {
        if (!o.has(key)) return new float[3];
        JsonArray a = o.getAsJsonArray(key);
        return new float[] {a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat()};
    }
}
