/*
 * Supplies the SMG's model, texture and animation paths, and on each render eases its two bipod
 * bones between folded and deployed. The caller sets currentDeployed and currentKey just before
 * rendering. The key picks a record in FOLDS, whose progress moves toward 1 or 0 at a rate tied to
 * real elapsed time.
 */
package com.pelrino.client.model;

import com.pelrino.item.KitbashSmgItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class KitbashSmgGeoModel extends GeoModel<KitbashSmgItem> {
    // Set before rendering: whether the bipods are deployed, and which fold state to use.
    public static boolean currentDeployed = false;
    public static long currentKey = 0;

    public static final float FOLD_ANGLE_DEGREES = -90.0f;
    public static final float FOLD_SECONDS = 0.35f;

    // Per-key bipod fold state, kept across frames
    private static final class Fold { float progress; long lastNanos; }
    /**
     * The map is keyed by currentKey and shared by every render of this model; each record holds
     * its progress (0 folded, 1 deployed) and its last update time.
     */
    private static final Map<Long, Fold> FOLDS = new HashMap<>();

    @Override
    public ResourceLocation getModelResource(KitbashSmgItem animatable) {
        return new ResourceLocation("pelrino", "geo/item/kitbash_smg.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(KitbashSmgItem animatable) {
        return new ResourceLocation("pelrino", "textures/item/kitbash_smg.png");
    }

    @Override
    public ResourceLocation getAnimationResource(KitbashSmgItem animatable) {
        return new ResourceLocation("pelrino", "animations/item/kitbash_smg.animation.json");
    }

    @Override
    public void setCustomAnimations(KitbashSmgItem animatable, long instanceId, AnimationState<KitbashSmgItem> animationState) {
        float targetProgress = currentDeployed ? 1.0f : 0.0f;
        long now = System.nanoTime();
        // drop all fold state once it grows too large
        if (FOLDS.size() > 64) FOLDS.clear();
        Fold fold = FOLDS.get(currentKey);
        // A key seen for the first time, including after the map is cleared, starts at its target,
        // so it shows in place with no fold motion.
        if (fold == null) {
            fold = new Fold();
            fold.progress = targetProgress;
            fold.lastNanos = now;
            FOLDS.put(currentKey, fold);
        }

        // ease toward the target at a capped rate
        float dt = Math.min((now - fold.lastNanos) / 1_000_000_000f, 0.1f);
        fold.lastNanos = now;
        // Frame time is capped at 0.1 s, so one step moves progress by at most 0.1 / 0.35 ≈ 0.29,
        // and a full fold takes at least 0.35 s.
        float maxStep = dt / FOLD_SECONDS;
        fold.progress += Mth.m_14036_(targetProgress - fold.progress, -maxStep, maxStep);

        // smoothstep so the fold eases in and out
        float s = fold.progress * fold.progress * (3.0f - 2.0f * fold.progress);
        // Deployed (s = 1) gives 0 and folded (s = 0) gives -90 degrees in radians; progress 0.5
        // gives s = 0.5, or -45 degrees.
        float angle = (1.0f - s) * FOLD_ANGLE_DEGREES * ((float) Math.PI / 180f);

        CoreGeoBone bipodR = this.getAnimationProcessor().getBone("bipod_r");
        CoreGeoBone bipodL = this.getAnimationProcessor().getBone("bipod_l");
        if (bipodR != null) bipodR.setRotX(angle);
        if (bipodL != null) bipodL.setRotX(angle);
    }
}
